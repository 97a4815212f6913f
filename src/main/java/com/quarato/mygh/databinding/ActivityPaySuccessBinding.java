/*
 * Binds the activity_pay_success layout to twenty-two typed, final view fields under a
 * LinearLayout root. Control runs one way: inflate builds the view tree and passes its root to
 * bind. bind resolves each ID under that root and constructs the binding only when none is
 * missing; otherwise it throws NullPointerException naming the first missing ID. An instance holds
 * no mutable state, since every field is set once in the private constructor and never changed.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;

import www.linwg.org.lib.LCardView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the view the layout gives that ID. findViewById is
   * generic, so a view of another type fails with ClassCastException at the assignment in bind
   * rather than returning null.
   */
  @NonNull
  public final ConstraintLayout addBtn;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final LCardView doctorInfo;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView forthTv;

  @NonNull
  public final TextView jjksTitle;

  @NonNull
  public final TextView jjsjTitle;

  @NonNull
  public final LCardView locationBtn;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView patient;

  @NonNull
  public final LCardView patientLayout;

  @NonNull
  public final TextView patientTv;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView seventhTv;

  @NonNull
  public final TextView sixthTv;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView ysfwfFuhao;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addBtn, @NonNull LinearLayout amountLayout,
      @NonNull ConfirmButton confirm, @NonNull LCardView doctorInfo, @NonNull TextView firstTv,
      @NonNull TextView forthTv, @NonNull TextView jjksTitle, @NonNull TextView jjsjTitle,
      @NonNull LCardView locationBtn, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull TextView patient, @NonNull LCardView patientLayout, @NonNull TextView patientTv,
      @NonNull TextView payAmount, @NonNull ImageView profile, @NonNull TextView seventhTv,
      @NonNull TextView sixthTv, @NonNull TextView thirdTv, @NonNull TextView titleSuccess,
      @NonNull CustomToolbar toolbar, @NonNull TextView ysfwfFuhao) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.amountLayout = amountLayout;
    this.confirm = confirm;
    this.doctorInfo = doctorInfo;
    this.firstTv = firstTv;
    this.forthTv = forthTv;
    this.jjksTitle = jjksTitle;
    this.jjsjTitle = jjsjTitle;
    this.locationBtn = locationBtn;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.patient = patient;
    this.patientLayout = patientLayout;
    this.patientTv = patientTv;
    this.payAmount = payAmount;
    this.profile = profile;
    this.seventhTv = seventhTv;
    this.sixthTv = sixthTv;
    this.thirdTv = thirdTv;
    this.titleSuccess = titleSuccess;
    this.toolbar = toolbar;
    this.ysfwfFuhao = ysfwfFuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the inflater
    // returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so at any break it names the view that was just not
    // found. The return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.add_btn;
      ConstraintLayout addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      // R.id constants are shared across the module's layouts, so confirm and toolbar reuse the
      // same IDs as in the pay screen. Each lookup finds the view with that ID under whichever
      // root is passed in.
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.doctor_info;
      LCardView doctorInfo = rootView.findViewById(id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.forth_tv;
      TextView forthTv = rootView.findViewById(id);
      if (forthTv == null) {
        break missingId;
      }

      id = R.id.jjks_title;
      TextView jjksTitle = rootView.findViewById(id);
      if (jjksTitle == null) {
        break missingId;
      }

      id = R.id.jjsj_title;
      TextView jjsjTitle = rootView.findViewById(id);
      if (jjsjTitle == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LCardView locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The search runs in field order. If patient and ysfwfFuhao were both absent, the break
      // would happen at patient, and only patient would appear in the message.
      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patient_layout;
      LCardView patientLayout = rootView.findViewById(id);
      if (patientLayout == null) {
        break missingId;
      }

      id = R.id.patient_tv;
      TextView patientTv = rootView.findViewById(id);
      if (patientTv == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.seventh_tv;
      TextView seventhTv = rootView.findViewById(id);
      if (seventhTv == null) {
        break missingId;
      }

      id = R.id.sixth_tv;
      TextView sixthTv = rootView.findViewById(id);
      if (sixthTv == null) {
        break missingId;
      }

      id = R.id.third_tv;
      TextView thirdTv = rootView.findViewById(id);
      if (thirdTv == null) {
        break missingId;
      }

      id = R.id.title_success;
      TextView titleSuccess = rootView.findViewById(id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ysfwf_fuhao;
      TextView ysfwfFuhao = rootView.findViewById(id);
      if (ysfwfFuhao == null) {
        break missingId;
      }

      // Reached only with all views found. The cast still throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, addBtn, amountLayout, confirm,
          doctorInfo, firstTv, forthTv, jjksTitle, jjsjTitle, locationBtn, locationTv, nameTv,
          patient, patientLayout, patientTv, payAmount, profile, seventhTv, sixthTv, thirdTv,
          titleSuccess, toolbar, ysfwfFuhao);
    }
    // For example, if amount_layout were the first absent ID, the message would end with
    // com.quarato.mygh:id/amount_layout, since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
