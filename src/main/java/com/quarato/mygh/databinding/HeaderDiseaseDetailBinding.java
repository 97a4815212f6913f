/*
 * Wraps the header_disease_detail layout in an object that exposes its root ConstraintLayout and
 * each named child view as a typed final field, so callers reach views without their own
 * findViewById calls. Callers start at one of the inflate methods, which build the view tree and
 * hand its root to bind, or they call bind directly on a tree that already exists. bind looks up
 * every required id under that root in a fixed order and passes the results to the private
 * constructor, so an instance exists only once all views are found. If any id is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

/**
 * Every field is final and set once in the constructor. The object holds strong references to the
 * whole view tree, so keeping a binding alive also keeps its views alive.
 */
public final class HeaderDiseaseDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so this is always the tree's root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view found under the id of the same name in snake case, for example
   * clinicalIv from R.id.clinical_iv. None can be null, because bind refuses to build the object
   * otherwise.
   */
  @NonNull
  public final TextView clinical;

  /**
   * Typed as plain View, so only View methods are available through this field without a further
   * cast. The same holds for every other field ending in Iv.
   */
  @NonNull
  public final View clinicalIv;

  /**
   * Every field ending in Ly is a LinearLayout, so callers can add or remove children or change
   * orientation on it directly.
   */
  @NonNull
  public final LinearLayout clinicalLy;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final View diagnosisIv;

  @NonNull
  public final LinearLayout diagnosisLy;

  @NonNull
  public final TextView eighth;

  @NonNull
  public final View eighthIv;

  @NonNull
  public final LinearLayout eighthLy;

  @NonNull
  public final TextView eighthTv;

  @NonNull
  public final TextView etiology;

  @NonNull
  public final View etiologyIv;

  @NonNull
  public final LinearLayout etiologyLy;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView fifthTv;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView forth;

  @NonNull
  public final TextView forthTv;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView nineth;

  @NonNull
  public final TextView ninethTv;

  @NonNull
  public final TextView prevent;

  @NonNull
  public final View preventIv;

  @NonNull
  public final LinearLayout preventLy;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView seventh;

  @NonNull
  public final TextView seventhSecondTv;

  @NonNull
  public final TextView seventhTv;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView sixthTv;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final TextView titleBottom0;

  @NonNull
  public final TextView titleBottom1;

  @NonNull
  public final TextView titleBottom2;

  @NonNull
  public final LinearLayout titleLy;

  @NonNull
  public final TextView treatment;

  @NonNull
  public final View treatmentIv;

  @NonNull
  public final LinearLayout treatmentLy;

  @NonNull
  public final TextView ysscAll;

  /**
   * Private, so bind is the only way to construct an instance, which keeps the rule that every
   * field refers to a view present in the tree. Parameter order must match the argument list at
   * the end of bind: many parameters share the TextView type, so a swapped pair would still
   * compile while pointing at the wrong views.
   */
  private HeaderDiseaseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clinical,
      @NonNull View clinicalIv, @NonNull LinearLayout clinicalLy, @NonNull TextView department,
      @NonNull TextView detail, @NonNull TextView detail2, @NonNull TextView diagnosis,
      @NonNull View diagnosisIv, @NonNull LinearLayout diagnosisLy, @NonNull TextView eighth,
      @NonNull View eighthIv, @NonNull LinearLayout eighthLy, @NonNull TextView eighthTv,
      @NonNull TextView etiology, @NonNull View etiologyIv, @NonNull LinearLayout etiologyLy,
      @NonNull TextView fifth, @NonNull TextView fifthTv, @NonNull TextView first,
      @NonNull TextView firstTv, @NonNull TextView forth, @NonNull TextView forthTv,
      @NonNull TextView hint, @NonNull TextView nineth, @NonNull TextView ninethTv,
      @NonNull TextView prevent, @NonNull View preventIv, @NonNull LinearLayout preventLy,
      @NonNull TextView second, @NonNull TextView secondTv, @NonNull TextView seventh,
      @NonNull TextView seventhSecondTv, @NonNull TextView seventhTv, @NonNull TextView sixth,
      @NonNull TextView sixthTv, @NonNull TextView third, @NonNull TextView thirdTv,
      @NonNull TextView titleBottom0, @NonNull TextView titleBottom1,
      @NonNull TextView titleBottom2, @NonNull LinearLayout titleLy, @NonNull TextView treatment,
      @NonNull View treatmentIv, @NonNull LinearLayout treatmentLy, @NonNull TextView ysscAll) {
    this.rootView = rootView;
    this.clinical = clinical;
    this.clinicalIv = clinicalIv;
    this.clinicalLy = clinicalLy;
    this.department = department;
    this.detail = detail;
    this.detail2 = detail2;
    this.diagnosis = diagnosis;
    this.diagnosisIv = diagnosisIv;
    this.diagnosisLy = diagnosisLy;
    this.eighth = eighth;
    this.eighthIv = eighthIv;
    this.eighthLy = eighthLy;
    this.eighthTv = eighthTv;
    this.etiology = etiology;
    this.etiologyIv = etiologyIv;
    this.etiologyLy = etiologyLy;
    this.fifth = fifth;
    this.fifthTv = fifthTv;
    this.first = first;
    this.firstTv = firstTv;
    this.forth = forth;
    this.forthTv = forthTv;
    this.hint = hint;
    this.nineth = nineth;
    this.ninethTv = ninethTv;
    this.prevent = prevent;
    this.preventIv = preventIv;
    this.preventLy = preventLy;
    this.second = second;
    this.secondTv = secondTv;
    this.seventh = seventh;
    this.seventhSecondTv = seventhSecondTv;
    this.seventhTv = seventhTv;
    this.sixth = sixth;
    this.sixthTv = sixthTv;
    this.third = third;
    this.thirdTv = thirdTv;
    this.titleBottom0 = titleBottom0;
    this.titleBottom1 = titleBottom1;
    this.titleBottom2 = titleBottom2;
    this.titleLy = titleLy;
    this.treatment = treatment;
    this.treatmentIv = treatmentIv;
    this.treatmentLy = treatmentLy;
    this.ysscAll = ysscAll;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. Without a container, LayoutInflater has nothing to build layout
   * params from, so the layout_ attributes on the XML root are not used, and the view gets default
   * params when it is later added somewhere.
   */
  @NonNull
  public static HeaderDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater turn the root's layout_ attributes into params suited to
   * that parent, even when attachToParent is false.
   */
  @NonNull
  public static HeaderDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the new
    // view, when it attaches. bind needs the layout's own root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.header_disease_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required view fails at inflate time, not
    // later when a field is used.
    return bind(root);
  }

  /**
   * Lookups search the root and its descendants and run in the same order as the constructor
   * parameters. They stop at the first missing id, and only that id is reported, so a layout
   * missing several views shows just the earliest one.
   */
  @NonNull
  public static HeaderDiseaseDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clinical;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view that
      // exists under this id but has another type throws ClassCastException here rather than
      // failing the null check.
      TextView clinical = rootView.findViewById(id);
      if (clinical == null) {
        break missingId;
      }

      id = R.id.clinical_iv;
      View clinicalIv = rootView.findViewById(id);
      if (clinicalIv == null) {
        break missingId;
      }

      id = R.id.clinical_ly;
      LinearLayout clinicalLy = rootView.findViewById(id);
      if (clinicalLy == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = rootView.findViewById(id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.diagnosis;
      TextView diagnosis = rootView.findViewById(id);
      if (diagnosis == null) {
        break missingId;
      }

      id = R.id.diagnosis_iv;
      View diagnosisIv = rootView.findViewById(id);
      if (diagnosisIv == null) {
        break missingId;
      }

      id = R.id.diagnosis_ly;
      LinearLayout diagnosisLy = rootView.findViewById(id);
      if (diagnosisLy == null) {
        break missingId;
      }

      id = R.id.eighth;
      TextView eighth = rootView.findViewById(id);
      if (eighth == null) {
        break missingId;
      }

      id = R.id.eighth_iv;
      View eighthIv = rootView.findViewById(id);
      if (eighthIv == null) {
        break missingId;
      }

      id = R.id.eighth_ly;
      LinearLayout eighthLy = rootView.findViewById(id);
      if (eighthLy == null) {
        break missingId;
      }

      id = R.id.eighth_tv;
      TextView eighthTv = rootView.findViewById(id);
      if (eighthTv == null) {
        break missingId;
      }

      id = R.id.etiology;
      TextView etiology = rootView.findViewById(id);
      if (etiology == null) {
        break missingId;
      }

      id = R.id.etiology_iv;
      View etiologyIv = rootView.findViewById(id);
      if (etiologyIv == null) {
        break missingId;
      }

      id = R.id.etiology_ly;
      LinearLayout etiologyLy = rootView.findViewById(id);
      if (etiologyLy == null) {
        break missingId;
      }

      id = R.id.fifth;
      TextView fifth = rootView.findViewById(id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.fifth_tv;
      TextView fifthTv = rootView.findViewById(id);
      if (fifthTv == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.forth;
      TextView forth = rootView.findViewById(id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.forth_tv;
      TextView forthTv = rootView.findViewById(id);
      if (forthTv == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.nineth;
      TextView nineth = rootView.findViewById(id);
      if (nineth == null) {
        break missingId;
      }

      id = R.id.nineth_tv;
      TextView ninethTv = rootView.findViewById(id);
      if (ninethTv == null) {
        break missingId;
      }

      id = R.id.prevent;
      TextView prevent = rootView.findViewById(id);
      if (prevent == null) {
        break missingId;
      }

      id = R.id.prevent_iv;
      View preventIv = rootView.findViewById(id);
      if (preventIv == null) {
        break missingId;
      }

      id = R.id.prevent_ly;
      LinearLayout preventLy = rootView.findViewById(id);
      if (preventLy == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.seventh;
      TextView seventh = rootView.findViewById(id);
      if (seventh == null) {
        break missingId;
      }

      id = R.id.seventh_second_tv;
      TextView seventhSecondTv = rootView.findViewById(id);
      if (seventhSecondTv == null) {
        break missingId;
      }

      id = R.id.seventh_tv;
      TextView seventhTv = rootView.findViewById(id);
      if (seventhTv == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = rootView.findViewById(id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.sixth_tv;
      TextView sixthTv = rootView.findViewById(id);
      if (sixthTv == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_tv;
      TextView thirdTv = rootView.findViewById(id);
      if (thirdTv == null) {
        break missingId;
      }

      id = R.id.title_bottom0;
      TextView titleBottom0 = rootView.findViewById(id);
      if (titleBottom0 == null) {
        break missingId;
      }

      id = R.id.title_bottom1;
      TextView titleBottom1 = rootView.findViewById(id);
      if (titleBottom1 == null) {
        break missingId;
      }

      id = R.id.title_bottom2;
      TextView titleBottom2 = rootView.findViewById(id);
      if (titleBottom2 == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = rootView.findViewById(id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.treatment;
      TextView treatment = rootView.findViewById(id);
      if (treatment == null) {
        break missingId;
      }

      id = R.id.treatment_iv;
      View treatmentIv = rootView.findViewById(id);
      if (treatmentIv == null) {
        break missingId;
      }

      id = R.id.treatment_ly;
      LinearLayout treatmentLy = rootView.findViewById(id);
      if (treatmentLy == null) {
        break missingId;
      }

      id = R.id.yssc_all;
      TextView ysscAll = rootView.findViewById(id);
      if (ysscAll == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after every child is found.
      return new HeaderDiseaseDetailBinding((ConstraintLayout) rootView, clinical, clinicalIv,
          clinicalLy, department, detail, detail2, diagnosis, diagnosisIv, diagnosisLy, eighth,
          eighthIv, eighthLy, eighthTv, etiology, etiologyIv, etiologyLy, fifth, fifthTv, first,
          firstTv, forth, forthTv, hint, nineth, ninethTv, prevent, preventIv, preventLy, second,
          secondTv, seventh, seventhSecondTv, seventhTv, sixth, sixthTv, third, thirdTv, titleBottom0,
          titleBottom1, titleBottom2, titleLy, treatment, treatmentIv, treatmentLy, ysscAll);
    }
    // Resolved only on failure. getResourceName gives the full package:type/entry form, such as
    // "com.quarato.mygh:id/clinical", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the tree has clinical but no clinical_iv, the first check passes, id is
    // reassigned to R.id.clinical_iv, and the second check breaks out, so the message ends in
    // id/clinical_iv. Callers see a NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
