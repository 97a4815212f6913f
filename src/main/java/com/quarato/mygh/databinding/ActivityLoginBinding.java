/*
 * Gives typed, non-null access to the views of the activity_login layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required id under the root and
 * passes every view it finds to the private constructor, which keeps them as public final fields
 * for the life of that tree. Callers can use bind directly when the layout is already inflated. If
 * any required id is absent, no binding is made and an exception names the missing id.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.CustomToolbar;

import www.linwg.org.lib.LCardView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which returns the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView a86;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final LCardView confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout loginAgreementBtn;

  @NonNull
  public final TextView loginAgreementBtn2;

  @NonNull
  public final TextView loginAgreementBtn3;

  @NonNull
  public final ImageView loginAgreementIv;

  @NonNull
  public final TextView loginServer;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView logingIv;

  @NonNull
  public final ImageView passwordTipsIv;

  @NonNull
  public final ImageView phoneTipsIv;

  @NonNull
  public final TextView smsBtn;

  @NonNull
  public final EditText smsEt;

  @NonNull
  public final EditText telNo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ConstraintLayout zhLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. It only
   * stores references and does no lookups of its own.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a86,
      @NonNull ConstraintLayout codeLayout, @NonNull LCardView confirmButton,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout loginAgreementBtn,
      @NonNull TextView loginAgreementBtn2, @NonNull TextView loginAgreementBtn3,
      @NonNull ImageView loginAgreementIv, @NonNull TextView loginServer,
      @NonNull TextView loginTitle, @NonNull ImageView logingIv, @NonNull ImageView passwordTipsIv,
      @NonNull ImageView phoneTipsIv, @NonNull TextView smsBtn, @NonNull EditText smsEt,
      @NonNull EditText telNo, @NonNull CustomToolbar toolbar,
      @NonNull ConstraintLayout zhLayout) {
    this.rootView = rootView;
    this.a86 = a86;
    this.codeLayout = codeLayout;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.loginAgreementBtn = loginAgreementBtn;
    this.loginAgreementBtn2 = loginAgreementBtn2;
    this.loginAgreementBtn3 = loginAgreementBtn3;
    this.loginAgreementIv = loginAgreementIv;
    this.loginServer = loginServer;
    this.loginTitle = loginTitle;
    this.logingIv = logingIv;
    this.passwordTipsIv = passwordTipsIv;
    this.phoneTipsIv = phoneTipsIv;
    this.smsBtn = smsBtn;
    this.smsEt = smsEt;
    this.telNo = telNo;
    this.toolbar = toolbar;
    this.zhLayout = zhLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving the tree detached. Attachment then happens only once, at the
    // addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id fails only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the first
      // one here. For example, if both code_layout and sms_et are missing, the message names
      // code_layout.
      id = R.id.a86;
      // findViewById checks the root and its descendants and returns null when nothing matches.
      // Assigning id before each lookup is what lets the error path report the right id.
      TextView a86 = rootView.findViewById(id);
      if (a86 == null) {
        break missingId;
      }

      id = R.id.code_layout;
      ConstraintLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      LCardView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.login_agreement_btn3;
      TextView loginAgreementBtn3 = rootView.findViewById(id);
      if (loginAgreementBtn3 == null) {
        break missingId;
      }

      id = R.id.login_agreement_iv;
      ImageView loginAgreementIv = rootView.findViewById(id);
      if (loginAgreementIv == null) {
        break missingId;
      }

      id = R.id.login_server;
      TextView loginServer = rootView.findViewById(id);
      if (loginServer == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loging_iv;
      ImageView logingIv = rootView.findViewById(id);
      if (logingIv == null) {
        break missingId;
      }

      id = R.id.password_tips_iv;
      ImageView passwordTipsIv = rootView.findViewById(id);
      if (passwordTipsIv == null) {
        break missingId;
      }

      id = R.id.phone_tips_iv;
      ImageView phoneTipsIv = rootView.findViewById(id);
      if (phoneTipsIv == null) {
        break missingId;
      }

      id = R.id.sms_btn;
      TextView smsBtn = rootView.findViewById(id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.sms_et;
      EditText smsEt = rootView.findViewById(id);
      if (smsEt == null) {
        break missingId;
      }

      id = R.id.tel_no;
      EditText telNo = rootView.findViewById(id);
      if (telNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zh_layout;
      ConstraintLayout zhLayout = rootView.findViewById(id);
      if (zhLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which backs the NonNull
      // annotations on the fields.
      return new ActivityLoginBinding((ConstraintLayout) rootView, a86, codeLayout, confirmButton,
          linearLayout, loginAgreementBtn, loginAgreementBtn2, loginAgreementBtn3, loginAgreementIv,
          loginServer, loginTitle, logingIv, passwordTipsIv, phoneTipsIv, smsBtn, smsEt, telNo,
          toolbar, zhLayout);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
