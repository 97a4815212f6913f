/*
 * Holds direct references to the views of the activity_check_msg layout so callers can reach them
 * without repeated lookups. Callers either use inflate, which builds the layout and passes its
 * root to bind, or call bind on a root they already have. bind looks up twenty views by id in a
 * fixed order. It stops at the first view it cannot find and throws with that id's resource name,
 * so a binding object exists only when every view was found. getRoot returns the root LinearLayout
 * that holds them all.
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

public final class ActivityCheckMsgBinding implements ViewBinding {
  /**
   * The layout's top view: bind casts the root it is given to LinearLayout and stores that same
   * object here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found by id under rootView. bind builds no object if any of
   * them is null, so callers can use these fields without null checks, and changes made through
   * them act on the views on screen.
   */
  @NonNull
  public final ConstraintLayout addBtn;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConfirmButton confirmButton;

  @NonNull
  public final TextView fifthTv;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView forthTv;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView jjksTitle;

  @NonNull
  public final TextView jjsjTitle;

  @NonNull
  public final LCardView locationBtn;

  @NonNull
  public final TextView patient;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView seventhTv;

  @NonNull
  public final TextView sixthTv;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final ImageView tipsLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView ysfwfFuhao;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCheckMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout addBtn,
      @NonNull TextView addTv, @NonNull ImageView arrow, @NonNull ConfirmButton confirmButton,
      @NonNull TextView fifthTv, @NonNull TextView firstTv, @NonNull TextView forthTv,
      @NonNull TextView hint, @NonNull TextView jjksTitle, @NonNull TextView jjsjTitle,
      @NonNull LCardView locationBtn, @NonNull TextView patient, @NonNull ImageView profile,
      @NonNull TextView secondTv, @NonNull TextView seventhTv, @NonNull TextView sixthTv,
      @NonNull TextView thirdTv, @NonNull ImageView tipsLayout, @NonNull CustomToolbar toolbar,
      @NonNull TextView ysfwfFuhao) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addTv = addTv;
    this.arrow = arrow;
    this.confirmButton = confirmButton;
    this.fifthTv = fifthTv;
    this.firstTv = firstTv;
    this.forthTv = forthTv;
    this.hint = hint;
    this.jjksTitle = jjksTitle;
    this.jjsjTitle = jjsjTitle;
    this.locationBtn = locationBtn;
    this.patient = patient;
    this.profile = profile;
    this.secondTv = secondTv;
    this.seventhTv = seventhTv;
    this.sixthTv = sixthTv;
    this.thirdTv = thirdTv;
    this.tipsLayout = tipsLayout;
    this.toolbar = toolbar;
    this.ysfwfFuhao = ysfwfFuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCheckMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params during inflation.
    // Attaching is done below by hand, so the method works on the layout's own root rather than on
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_msg, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty ids, because findViewById checks the root
   * itself and all its descendants.
   */
  @NonNull
  public static ActivityCheckMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor call and reaches the throw below,
    // with id still naming the view that failed. For example, if arrow were absent, add_btn and
    // add_tv would be found, id would be R.id.arrow, and no later ids would be checked.
    missingId: {
      id = R.id.add_btn;
      ConstraintLayout addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ConfirmButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fifth_tv;
      TextView fifthTv = rootView.findViewById(id);
      if (fifthTv == null) {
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

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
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

      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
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

      id = R.id.tips_layout;
      ImageView tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityCheckMsgBinding((LinearLayout) rootView, addBtn, addTv, arrow,
          confirmButton, fifthTv, firstTv, forthTv, hint, jjksTitle, jjsjTitle, locationBtn,
          patient, profile, secondTv, seventhTv, sixthTv, thirdTv, tipsLayout, toolbar,
          ysfwfFuhao);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
