/*
 * Binds the views of the fragment_main_doctor layout to typed fields, so fragment code can reach
 * them without doing its own lookups. Both inflate methods inflate the layout and end in bind, or
 * a caller can hand an already inflated root straight to bind. bind looks up the 36 required child
 * ids in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. When every view is found, it passes them to the private constructor, which stores them in
 * final fields. The object holds no other state, and getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

import www.linwg.org.lib.LCardView;

/**
 * Instances come only from bind because the constructor is private, so every public field refers
 * to a view that was present under the root when bind ran.
 */
public final class FragmentMainDoctorBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so binding a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A card view from an external library; the same confirm_button id is a ConfirmButton in
   * FragmentMoreBinding, because each binding takes the field type from its own layout.
   */
  @NonNull
  public final LCardView confirmButton;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView content1;

  @NonNull
  public final LCardView contentView1;

  @NonNull
  public final ImageView ddzy;

  @NonNull
  public final TextView duties;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView ghlText;

  /**
   * goodAt0 through goodAt7 are eight separate text views with no array around them, so code that
   * fills them must name each field, and adding one more needs a new field, constructor parameter,
   * lookup in bind and argument in the constructor call.
   */
  @NonNull
  public final TextView goodAt0;

  @NonNull
  public final TextView goodAt1;

  @NonNull
  public final TextView goodAt2;

  @NonNull
  public final TextView goodAt3;

  @NonNull
  public final TextView goodAt4;

  @NonNull
  public final TextView goodAt5;

  @NonNull
  public final TextView goodAt6;

  @NonNull
  public final TextView goodAt7;

  @NonNull
  public final ConstraintLayout goodAtLayout;

  @NonNull
  public final LinearLayout goodAtLy1;

  @NonNull
  public final LinearLayout goodAtLy2;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ConstraintLayout hospitalInfoLy;

  @NonNull
  public final TextView hplText;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final ImageView profile;

  /**
   * Its lookup uses R.id.recyclerView, the only camel-case id in this layout, and the field name
   * matches it exactly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleGhl;

  @NonNull
  public final TextView titleHpl;

  @NonNull
  public final TextView titleYsfwf;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final ConstraintLayout xysBanner;

  @NonNull
  public final TextView ysfwf;

  @NonNull
  public final TextView ysfwfFuhao;

  @NonNull
  public final LinearLayout zwhyTitle;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them in the call
   * from bind would still compile but wire the wrong views.
   */
  private FragmentMainDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LCardView confirmButton, @NonNull TextView confirmTv, @NonNull TextView content1,
      @NonNull LCardView contentView1, @NonNull ImageView ddzy, @NonNull TextView duties,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull TextView ghlText, @NonNull TextView goodAt0, @NonNull TextView goodAt1,
      @NonNull TextView goodAt2, @NonNull TextView goodAt3, @NonNull TextView goodAt4,
      @NonNull TextView goodAt5, @NonNull TextView goodAt6, @NonNull TextView goodAt7,
      @NonNull ConstraintLayout goodAtLayout, @NonNull LinearLayout goodAtLy1,
      @NonNull LinearLayout goodAtLy2, @NonNull TextView hospital,
      @NonNull ConstraintLayout hospitalInfoLy, @NonNull TextView hplText, @NonNull TextView name1,
      @NonNull TextView nameTitleTv, @NonNull ImageView profile, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleGhl, @NonNull TextView titleHpl, @NonNull TextView titleYsfwf,
      @NonNull LinearLayout topTitle, @NonNull ConstraintLayout xysBanner, @NonNull TextView ysfwf,
      @NonNull TextView ysfwfFuhao, @NonNull LinearLayout zwhyTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmTv = confirmTv;
    this.content1 = content1;
    this.contentView1 = contentView1;
    this.ddzy = ddzy;
    this.duties = duties;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ghlText = ghlText;
    this.goodAt0 = goodAt0;
    this.goodAt1 = goodAt1;
    this.goodAt2 = goodAt2;
    this.goodAt3 = goodAt3;
    this.goodAt4 = goodAt4;
    this.goodAt5 = goodAt5;
    this.goodAt6 = goodAt6;
    this.goodAt7 = goodAt7;
    this.goodAtLayout = goodAtLayout;
    this.goodAtLy1 = goodAtLy1;
    this.goodAtLy2 = goodAtLy2;
    this.hospital = hospital;
    this.hospitalInfoLy = hospitalInfoLy;
    this.hplText = hplText;
    this.name1 = name1;
    this.nameTitleTv = nameTitleTv;
    this.profile = profile;
    this.recyclerView = recyclerView;
    this.titleGhl = titleGhl;
    this.titleHpl = titleHpl;
    this.titleYsfwf = titleYsfwf;
    this.topTitle = topTitle;
    this.xysBanner = xysBanner;
    this.ysfwf = ysfwf;
    this.ysfwfFuhao = ysfwfFuhao;
    this.zwhyTitle = zwhyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMainDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; because attach is false,
    // the inflater returns the layout root rather than the parent, and bind needs that root to
    // search.
    View root = inflater.inflate(R.layout.fragment_main_doctor, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation itself, so rootView must itself be a ConstraintLayout, and the view or
   * its subtree must hold every required id.
   */
  @NonNull
  public static FragmentMainDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label names the block; the String missingId below is a separate local declared after the
    // block ends. Lookups run in the order written, so the reported id is the first absent one:
    // with confirm_button present and both confirm_tv and ddzy absent, id is left at confirm_tv.
    missingId: {
      // Each step assigns id before its lookup, so that on a break id still names the view that
      // was not found.
      id = R.id.confirm_button;
      LCardView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_view1;
      LCardView contentView1 = rootView.findViewById(id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.ddzy;
      ImageView ddzy = rootView.findViewById(id);
      if (ddzy == null) {
        break missingId;
      }

      id = R.id.duties;
      TextView duties = rootView.findViewById(id);
      if (duties == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ghl_text;
      TextView ghlText = rootView.findViewById(id);
      if (ghlText == null) {
        break missingId;
      }

      id = R.id.good_at_0;
      TextView goodAt0 = rootView.findViewById(id);
      if (goodAt0 == null) {
        break missingId;
      }

      id = R.id.good_at_1;
      TextView goodAt1 = rootView.findViewById(id);
      if (goodAt1 == null) {
        break missingId;
      }

      id = R.id.good_at_2;
      TextView goodAt2 = rootView.findViewById(id);
      if (goodAt2 == null) {
        break missingId;
      }

      id = R.id.good_at_3;
      TextView goodAt3 = rootView.findViewById(id);
      if (goodAt3 == null) {
        break missingId;
      }

      id = R.id.good_at_4;
      TextView goodAt4 = rootView.findViewById(id);
      if (goodAt4 == null) {
        break missingId;
      }

      id = R.id.good_at_5;
      TextView goodAt5 = rootView.findViewById(id);
      if (goodAt5 == null) {
        break missingId;
      }

      id = R.id.good_at_6;
      TextView goodAt6 = rootView.findViewById(id);
      if (goodAt6 == null) {
        break missingId;
      }

      id = R.id.good_at_7;
      TextView goodAt7 = rootView.findViewById(id);
      if (goodAt7 == null) {
        break missingId;
      }

      id = R.id.good_at_layout;
      ConstraintLayout goodAtLayout = rootView.findViewById(id);
      if (goodAtLayout == null) {
        break missingId;
      }

      id = R.id.good_at_ly1;
      LinearLayout goodAtLy1 = rootView.findViewById(id);
      if (goodAtLy1 == null) {
        break missingId;
      }

      id = R.id.good_at_ly2;
      LinearLayout goodAtLy2 = rootView.findViewById(id);
      if (goodAtLy2 == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_info_ly;
      ConstraintLayout hospitalInfoLy = rootView.findViewById(id);
      if (hospitalInfoLy == null) {
        break missingId;
      }

      id = R.id.hpl_text;
      TextView hplText = rootView.findViewById(id);
      if (hplText == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_ghl;
      TextView titleGhl = rootView.findViewById(id);
      if (titleGhl == null) {
        break missingId;
      }

      id = R.id.title_hpl;
      TextView titleHpl = rootView.findViewById(id);
      if (titleHpl == null) {
        break missingId;
      }

      id = R.id.title_ysfwf;
      TextView titleYsfwf = rootView.findViewById(id);
      if (titleYsfwf == null) {
        break missingId;
      }

      id = R.id.top_title;
      LinearLayout topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.xys_banner;
      ConstraintLayout xysBanner = rootView.findViewById(id);
      if (xysBanner == null) {
        break missingId;
      }

      id = R.id.ysfwf;
      TextView ysfwf = rootView.findViewById(id);
      if (ysfwf == null) {
        break missingId;
      }

      id = R.id.ysfwf_fuhao;
      TextView ysfwfFuhao = rootView.findViewById(id);
      if (ysfwfFuhao == null) {
        break missingId;
      }

      id = R.id.zwhy_title;
      LinearLayout zwhyTitle = rootView.findViewById(id);
      if (zwhyTitle == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the cast of rootView is where a root of another
      // view type would fail.
      return new FragmentMainDoctorBinding((ConstraintLayout) rootView, confirmButton, confirmTv,
          content1, contentView1, ddzy, duties, emptyIv, emptyTv, emptyView, ghlText, goodAt0,
          goodAt1, goodAt2, goodAt3, goodAt4, goodAt5, goodAt6, goodAt7, goodAtLayout, goodAtLy1,
          goodAtLy2, hospital, hospitalInfoLy, hplText, name1, nameTitleTv, profile, recyclerView,
          titleGhl, titleHpl, titleYsfwf, topTitle, xysBanner, ysfwf, ysfwfFuhao, zwhyTitle);
    }
    // id holds the value from the failing lookup, and getResourceName turns it into a name in
    // package:type/entry form, such as one ending in id/confirm_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time exposes a layout that lacks a required view at once, instead of
    // leaving a null field to be dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
