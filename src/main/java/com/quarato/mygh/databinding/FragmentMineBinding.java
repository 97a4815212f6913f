/*
 * Binds the views of the fragment_mine layout, whose top view is a LinearLayout, to typed final
 * fields. Both inflate methods inflate that layout and pass the result to bind. bind checks 18
 * required ids in a fixed order and throws with the resource name of the first missing one;
 * otherwise it builds the binding through the private constructor. The object keeps only these
 * references, and getRoot returns the LinearLayout root.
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
import com.quarato.mygh.widget.CustomToolbar;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so this binding only accepts a root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUs;

  @NonNull
  public final FrameLayout cs;

  @NonNull
  public final LinearLayout daizhifu;

  @NonNull
  public final LinearLayout jiarenLy;

  @NonNull
  public final TextView jiarenTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same login id is
   * a FrameLayout in FragmentMyRegisterBinding, because each binding follows its own layout.
   */
  @NonNull
  public final View login;

  @NonNull
  public final FrameLayout privacy;

  /**
   * Shares R.id.profile with FragmentMainDoctorBinding; the two do not clash, because each bind
   * searches only under the root it is given.
   */
  @NonNull
  public final ImageView profile;

  @NonNull
  public final LinearLayout quanbu;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tel;

  /**
   * A project widget; findViewById's result is cast at this assignment, so a view of another class
   * under the toolbar id would fail there with a ClassCastException.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView vip;

  @NonNull
  public final TextView wdyyTitle;

  @NonNull
  public final LinearLayout yiquxiao;

  @NonNull
  public final LinearLayout yishengLy;

  @NonNull
  public final TextView yishengTv;

  @NonNull
  public final LinearLayout yiwancheng;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutUs,
      @NonNull FrameLayout cs, @NonNull LinearLayout daizhifu, @NonNull LinearLayout jiarenLy,
      @NonNull TextView jiarenTv, @NonNull View login, @NonNull FrameLayout privacy,
      @NonNull ImageView profile, @NonNull LinearLayout quanbu, @NonNull FrameLayout settings,
      @NonNull TextView tel, @NonNull CustomToolbar toolbar, @NonNull TextView vip,
      @NonNull TextView wdyyTitle, @NonNull LinearLayout yiquxiao, @NonNull LinearLayout yishengLy,
      @NonNull TextView yishengTv, @NonNull LinearLayout yiwancheng) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.cs = cs;
    this.daizhifu = daizhifu;
    this.jiarenLy = jiarenLy;
    this.jiarenTv = jiarenTv;
    this.login = login;
    this.privacy = privacy;
    this.profile = profile;
    this.quanbu = quanbu;
    this.settings = settings;
    this.tel = tel;
    this.toolbar = toolbar;
    this.vip = vip;
    this.wdyyTitle = wdyyTitle;
    this.yiquxiao = yiquxiao;
    this.yishengLy = yishengLy;
    this.yishengTv = yishengTv;
    this.yiwancheng = yiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while still returning the inflated LinearLayout that bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is itself a LinearLayout and whose own id or subtree holds all 18
   * required ids.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the message: if both tel and vip are absent, the break at tel leaves
    // id at R.id.tel, so the exception names tel.
    missingId: {
      id = R.id.about_us;
      FrameLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.cs;
      FrameLayout cs = rootView.findViewById(id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.daizhifu;
      LinearLayout daizhifu = rootView.findViewById(id);
      if (daizhifu == null) {
        break missingId;
      }

      id = R.id.jiaren_ly;
      LinearLayout jiarenLy = rootView.findViewById(id);
      if (jiarenLy == null) {
        break missingId;
      }

      id = R.id.jiaren_tv;
      TextView jiarenTv = rootView.findViewById(id);
      if (jiarenTv == null) {
        break missingId;
      }

      id = R.id.login;
      View login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy;
      FrameLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.quanbu;
      LinearLayout quanbu = rootView.findViewById(id);
      if (quanbu == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.wdyy_title;
      TextView wdyyTitle = rootView.findViewById(id);
      if (wdyyTitle == null) {
        break missingId;
      }

      id = R.id.yiquxiao;
      LinearLayout yiquxiao = rootView.findViewById(id);
      if (yiquxiao == null) {
        break missingId;
      }

      id = R.id.yisheng_ly;
      LinearLayout yishengLy = rootView.findViewById(id);
      if (yishengLy == null) {
        break missingId;
      }

      id = R.id.yisheng_tv;
      TextView yishengTv = rootView.findViewById(id);
      if (yishengTv == null) {
        break missingId;
      }

      id = R.id.yiwancheng;
      LinearLayout yiwancheng = rootView.findViewById(id);
      if (yiwancheng == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the order of the
      // constructor's parameters.
      return new FragmentMineBinding((LinearLayout) rootView, aboutUs, cs, daizhifu, jiarenLy,
          jiarenTv, login, privacy, profile, quanbu, settings, tel, toolbar, vip, wdyyTitle,
          yiquxiao, yishengLy, yishengTv, yiwancheng);
    }
    // Converts the id left by the failing step into its resource name for the message; the
    // NullPointerException then ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
