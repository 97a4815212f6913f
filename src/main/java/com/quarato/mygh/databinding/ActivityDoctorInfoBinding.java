/*
 * Wraps the inflated doctor-info layout so callers reach its views through typed fields instead of
 * repeated lookups. Callers either call one of the inflate methods, which inflate the layout and
 * pass its root to bind, or call bind directly on a root they already hold. bind looks up every
 * required view by ID and stops at the first one that is absent. Only after every lookup succeeds
 * does it call the private constructor, so a returned binding never holds a null field. getRoot
 * hands back the root that should be placed in the window or parent container.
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
import com.quarato.mygh.widget.CustomToolbar;

import www.linwg.org.lib.LCardView;

/**
 * Instances are immutable and exist only through bind, because the constructor is private.
 */
public final class ActivityDoctorInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is taken from a lookup that bind checked for null first, so callers can
   * use the fields without null checks.
   */
  @NonNull
  public final LCardView cjxxLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView contentHint;

  @NonNull
  public final ImageView czxxIcon;

  @NonNull
  public final TextView czxxTitle;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final ImageView doctorTitleBg;

  @NonNull
  public final TextView grjjAll;

  @NonNull
  public final ImageView grjjIcon;

  @NonNull
  public final LCardView grjjLayout;

  @NonNull
  public final TextView grjjTitle;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView hpNum;

  @NonNull
  public final TextView hpTitle;

  @NonNull
  public final TextView hpsNum;

  @NonNull
  public final TextView hpsTitle;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageView profile;

  /**
   * This is the project's own toolbar type; the layout must declare this class under this ID or
   * the typed lookup in bind fails.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView wxtsIcon;

  @NonNull
  public final LCardView wxtsLayout;

  @NonNull
  public final TextView wxtsTitle;

  @NonNull
  public final TextView ysscAll;

  @NonNull
  public final ImageView ysscIcon;

  @NonNull
  public final LCardView ysscLayout;

  @NonNull
  public final TextView ysscTitle;

  /**
   * The arguments follow the same order as the lookups in bind, and the call at the end of bind
   * must keep that order.
   */
  private ActivityDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LCardView cjxxLayout, @NonNull LinearLayout content, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView contentHint, @NonNull ImageView czxxIcon,
      @NonNull TextView czxxTitle, @NonNull TextView departmentTv, @NonNull ImageView doctorTitleBg,
      @NonNull TextView grjjAll, @NonNull ImageView grjjIcon, @NonNull LCardView grjjLayout,
      @NonNull TextView grjjTitle, @NonNull TextView hospital, @NonNull TextView hpNum,
      @NonNull TextView hpTitle, @NonNull TextView hpsNum, @NonNull TextView hpsTitle,
      @NonNull TextView job, @NonNull TextView name, @NonNull TextView orderNum,
      @NonNull TextView orderTitle, @NonNull ImageView profile, @NonNull CustomToolbar toolbar,
      @NonNull ImageView wxtsIcon, @NonNull LCardView wxtsLayout, @NonNull TextView wxtsTitle,
      @NonNull TextView ysscAll, @NonNull ImageView ysscIcon, @NonNull LCardView ysscLayout,
      @NonNull TextView ysscTitle) {
    this.rootView = rootView;
    this.cjxxLayout = cjxxLayout;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.contentHint = contentHint;
    this.czxxIcon = czxxIcon;
    this.czxxTitle = czxxTitle;
    this.departmentTv = departmentTv;
    this.doctorTitleBg = doctorTitleBg;
    this.grjjAll = grjjAll;
    this.grjjIcon = grjjIcon;
    this.grjjLayout = grjjLayout;
    this.grjjTitle = grjjTitle;
    this.hospital = hospital;
    this.hpNum = hpNum;
    this.hpTitle = hpTitle;
    this.hpsNum = hpsNum;
    this.hpsTitle = hpsTitle;
    this.job = job;
    this.name = name;
    this.orderNum = orderNum;
    this.orderTitle = orderTitle;
    this.profile = profile;
    this.toolbar = toolbar;
    this.wxtsIcon = wxtsIcon;
    this.wxtsLayout = wxtsLayout;
    this.wxtsTitle = wxtsTitle;
    this.ysscAll = ysscAll;
    this.ysscIcon = ysscIcon;
    this.ysscLayout = ysscLayout;
    this.ysscTitle = ysscTitle;
  }

  /**
   * Returning the concrete ConstraintLayout lets callers use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes from XML get no parent to resolve
    // against, which suits a root handed to setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching LayoutParams
    // for the root without adding it. The explicit addView below then performs any attaching.
    View root = inflater.inflate(R.layout.activity_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the root already exists, for example after inflating it elsewhere. The root must
   * be a ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so when a check fails, id still names the view
    // that was not found.
    int id;
    // Any break leaves this block and falls through to the exception code below it. Only a full
    // pass reaches the return inside the block.
    missingId: {
      // The lookups run in this order, so if several views are missing, only the first one in this
      // list is reported.
      id = R.id.cjxx_layout;
      // findViewById searches rootView and its descendants, and the result is assigned to the
      // declared field type without an explicit cast.
      LCardView cjxxLayout = rootView.findViewById(id);
      if (cjxxLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_hint;
      TextView contentHint = rootView.findViewById(id);
      if (contentHint == null) {
        break missingId;
      }

      id = R.id.czxx_icon;
      ImageView czxxIcon = rootView.findViewById(id);
      if (czxxIcon == null) {
        break missingId;
      }

      id = R.id.czxx_title;
      TextView czxxTitle = rootView.findViewById(id);
      if (czxxTitle == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.doctor_title_bg;
      ImageView doctorTitleBg = rootView.findViewById(id);
      if (doctorTitleBg == null) {
        break missingId;
      }

      id = R.id.grjj_all;
      TextView grjjAll = rootView.findViewById(id);
      if (grjjAll == null) {
        break missingId;
      }

      id = R.id.grjj_icon;
      ImageView grjjIcon = rootView.findViewById(id);
      if (grjjIcon == null) {
        break missingId;
      }

      id = R.id.grjj_layout;
      LCardView grjjLayout = rootView.findViewById(id);
      if (grjjLayout == null) {
        break missingId;
      }

      id = R.id.grjj_title;
      TextView grjjTitle = rootView.findViewById(id);
      if (grjjTitle == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hp_num;
      TextView hpNum = rootView.findViewById(id);
      if (hpNum == null) {
        break missingId;
      }

      id = R.id.hp_title;
      TextView hpTitle = rootView.findViewById(id);
      if (hpTitle == null) {
        break missingId;
      }

      id = R.id.hps_num;
      TextView hpsNum = rootView.findViewById(id);
      if (hpsNum == null) {
        break missingId;
      }

      id = R.id.hps_title;
      TextView hpsTitle = rootView.findViewById(id);
      if (hpsTitle == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wxts_icon;
      ImageView wxtsIcon = rootView.findViewById(id);
      if (wxtsIcon == null) {
        break missingId;
      }

      id = R.id.wxts_layout;
      LCardView wxtsLayout = rootView.findViewById(id);
      if (wxtsLayout == null) {
        break missingId;
      }

      id = R.id.wxts_title;
      TextView wxtsTitle = rootView.findViewById(id);
      if (wxtsTitle == null) {
        break missingId;
      }

      id = R.id.yssc_all;
      TextView ysscAll = rootView.findViewById(id);
      if (ysscAll == null) {
        break missingId;
      }

      id = R.id.yssc_icon;
      ImageView ysscIcon = rootView.findViewById(id);
      if (ysscIcon == null) {
        break missingId;
      }

      id = R.id.yssc_layout;
      LCardView ysscLayout = rootView.findViewById(id);
      if (ysscLayout == null) {
        break missingId;
      }

      id = R.id.yssc_title;
      TextView ysscTitle = rootView.findViewById(id);
      if (ysscTitle == null) {
        break missingId;
      }

      // The cast cannot fail for a root produced by inflate only if that layout's top-level
      // element is a ConstraintLayout.
      return new ActivityDoctorInfoBinding((ConstraintLayout) rootView, cjxxLayout, content,
          content1, content2, contentHint, czxxIcon, czxxTitle, departmentTv, doctorTitleBg,
          grjjAll, grjjIcon, grjjLayout, grjjTitle, hospital, hpNum, hpTitle, hpsNum, hpsTitle,
          job, name, orderNum, orderTitle, profile, toolbar, wxtsIcon, wxtsLayout, wxtsTitle,
          ysscAll, ysscIcon, ysscLayout, ysscTitle);
    }
    // getResourceName yields package:type/entry. For example, a missing toolbar produces "Missing
    // required view with ID: com.quarato.mygh:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null. A layout edit that removes or renames any checked ID
    // surfaces here at runtime as an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
