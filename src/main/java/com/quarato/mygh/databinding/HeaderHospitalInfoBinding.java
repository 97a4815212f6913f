/*
 * Wraps the header_hospital_info layout in an object whose root is a FrameLayout and whose fields
 * reference the named child views, including a ViewPager, a MagicIndicator and LCardView
 * containers. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called on an existing tree. bind finds each id in order and constructs the object only
 * when every lookup succeeds; otherwise it throws with the missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.quarato.mygh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import www.linwg.org.lib.LCardView;

public final class HeaderHospitalInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to FrameLayout, so a tree with another root type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View bar;

  @NonNull
  public final TextView content1;

  @NonNull
  public final View contentBtn;

  @NonNull
  public final LinearLayout contentLine;

  @NonNull
  public final TextView doc;

  /**
   * A FrameLayout inside the tree, separate from the root even though both have the FrameLayout
   * type.
   */
  @NonNull
  public final FrameLayout loading;

  /**
   * Typed as the library's LCardView rather than a platform view, so the layout must use that
   * class under location_btn, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LCardView locationBtn;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final TextView rankName4;

  /**
   * tabLayout and viewPager both come from this tree, but the binding only holds them and does
   * nothing to connect them.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and only bind calls it. Parameters are positional, so same-typed TextViews such as
   * rankName1 to rankName4 would still compile if swapped while pointing at the wrong views.
   */
  private HeaderHospitalInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull View bar, @NonNull TextView content1, @NonNull View contentBtn,
      @NonNull LinearLayout contentLine, @NonNull TextView doc, @NonNull FrameLayout loading,
      @NonNull LCardView locationBtn, @NonNull ImageView locationIv, @NonNull TextView name,
      @NonNull ImageView profile, @NonNull TextView rankName1, @NonNull TextView rankName2,
      @NonNull TextView rankName3, @NonNull TextView rankName4, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tel, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.address = address;
    this.bar = bar;
    this.content1 = content1;
    this.contentBtn = contentBtn;
    this.contentLine = contentLine;
    this.doc = doc;
    this.loading = loading;
    this.locationBtn = locationBtn;
    this.locationIv = locationIv;
    this.name = name;
    this.profile = profile;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.rankName4 = rankName4;
    this.tabLayout = tabLayout;
    this.tel = tel;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of the parent. Attaching
    // happens on the next lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_hospital_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The first null ends the block, so only the
   * earliest missing id in this sequence is reported.
   */
  @NonNull
  public static HeaderHospitalInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_btn;
      View contentBtn = rootView.findViewById(id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.content_line;
      LinearLayout contentLine = rootView.findViewById(id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.doc;
      TextView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LCardView locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rank_name_1;
      TextView rankName1 = rootView.findViewById(id);
      if (rankName1 == null) {
        break missingId;
      }

      id = R.id.rank_name_2;
      TextView rankName2 = rootView.findViewById(id);
      if (rankName2 == null) {
        break missingId;
      }

      id = R.id.rank_name_3;
      TextView rankName3 = rootView.findViewById(id);
      if (rankName3 == null) {
        break missingId;
      }

      id = R.id.rank_name_4;
      TextView rankName4 = rootView.findViewById(id);
      if (rankName4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is the last check, so a tree whose children all match but whose root is not
      // a FrameLayout still throws ClassCastException here.
      return new HeaderHospitalInfoBinding((FrameLayout) rootView, address, bar, content1,
          contentBtn, contentLine, doc, loading, locationBtn, locationIv, name, profile, rankName1,
          rankName2, rankName3, rankName4, tabLayout, tel, title, viewPager);
    }
    // Looked up only after a failed lookup. It yields the full resource name, such as
    // "com.quarato.mygh:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view before tab_layout is present but tab_layout is not, id holds
    // R.id.tab_layout when the block exits, and the message ends with id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
