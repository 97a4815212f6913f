/*
 * Binds the five required views of R.layout.activity_auto_login to typed fields. inflate produces
 * the root. bind then finds each ID under that root in order, and either builds the binding or
 * throws a NullPointerException naming the first ID not found. getRoot returns the LinearLayout
 * root.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

/**
 * Every field is non-null in any instance, because construction happens only after all five
 * lookups succeed.
 */
public final class ActivityAutoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loginAgreement;

  @NonNull
  public final FrameLayout loginAgreementBtn;

  @NonNull
  public final TextView loginAgreementBtn2;

  @NonNull
  public final ImageView loginAgreementIv;

  @NonNull
  public final TextView otherTel;

  private ActivityAutoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loginAgreement, @NonNull FrameLayout loginAgreementBtn,
      @NonNull TextView loginAgreementBtn2, @NonNull ImageView loginAgreementIv,
      @NonNull TextView otherTel) {
    this.rootView = rootView;
    this.loginAgreement = loginAgreement;
    this.loginAgreementBtn = loginAgreementBtn;
    this.loginAgreementBtn2 = loginAgreementBtn2;
    this.loginAgreementIv = loginAgreementIv;
    this.otherTel = otherTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind casts;
    // parent only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_auto_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below by its resource name.
    int id;
    // If loginAgreement is found but login_agreement_btn is missing, the block breaks with id =
    // R.id.login_agreement_btn, and the last three IDs are never looked up.
    missingId: {
      id = R.id.login_agreement;
      FrameLayout loginAgreement = rootView.findViewById(id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_agreement_btn;
      FrameLayout loginAgreementBtn = rootView.findViewById(id);
      if (loginAgreementBtn == null) {
        break missingId;
      }

      id = R.id.login_agreement_btn2;
      TextView loginAgreementBtn2 = rootView.findViewById(id);
      if (loginAgreementBtn2 == null) {
        break missingId;
      }

      id = R.id.login_agreement_iv;
      ImageView loginAgreementIv = rootView.findViewById(id);
      if (loginAgreementIv == null) {
        break missingId;
      }

      id = R.id.other_tel;
      TextView otherTel = rootView.findViewById(id);
      if (otherTel == null) {
        break missingId;
      }

      return new ActivityAutoLoginBinding((LinearLayout) rootView, loginAgreement,
          loginAgreementBtn, loginAgreementBtn2, loginAgreementIv, otherTel);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the layout entry, for example com.quarato.mygh:id/other_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
