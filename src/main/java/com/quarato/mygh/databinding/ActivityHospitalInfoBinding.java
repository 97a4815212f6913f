/*
 * Wraps the inflated hospital-info layout, holding typed references to its app bar, pager, tab
 * indicator, selector view and text and image views. Callers use inflate to create the view tree
 * or bind to wrap an existing one. Both routes end in bind, which resolves each required view by
 * ID, aborts with an exception naming the first absent one, and otherwise builds the binding
 * through the private constructor. The returned object only reads from the view tree and keeps
 * references to the views it found. getRoot supplies the top-level view for display.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quarato.mygh.R;
import com.quarato.mygh.widget.AutoTextView;
import com.quarato.mygh.widget.CustomToolbar;
import com.quarato.mygh.widget.SelectorContentView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import www.linwg.org.lib.LCardView;

/**
 * A binding can only be obtained from bind, so every field is guaranteed non-null once an instance
 * exists.
 */
public final class ActivityHospitalInfoBinding implements ViewBinding {
  /**
   * This is the same object passed to bind; getRoot is its only public path.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and only checks that it
   * exists.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView content1;

  /**
   * This is also typed as View: any clickable element will do, but callers get no type-specific
   * methods without casting.
   */
  @NonNull
  public final View contentBtn;

  @NonNull
  public final TextView doc;

  @NonNull
  public final ImageView hospitalTitleBg;

  @NonNull
  public final LCardView locationBtn;

  @NonNull
  public final ImageView mzsjIcon;

  @NonNull
  public final LCardView mzsjLy;

  @NonNull
  public final TextView mzsjTitle;

  @NonNull
  public final TextView mzsjTv;

  /**
   * Unlike the doctor layout's name field, this one is the project's AutoTextView, so the XML
   * element under R.id.name must be that class.
   */
  @NonNull
  public final AutoTextView name;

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

  @NonNull
  public final LinearLayout selectItemContent;

  @NonNull
  public final SelectorContentView selectorContent;

  /**
   * The tab indicator and the view pager below are separate widgets, and nothing here connects
   * them; callers must link them after binding.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final LinearLayout tabMore;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ysscIcon;

  @NonNull
  public final ImageView yydzIcon;

  @NonNull
  public final TextView yydzTitle;

  @NonNull
  public final TextView yyjsTitle;

  /**
   * The parameter order matches the lookup order in bind and the argument list of its constructor
   * call.
   */
  private ActivityHospitalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull View background, @NonNull TextView content1,
      @NonNull View contentBtn, @NonNull TextView doc, @NonNull ImageView hospitalTitleBg,
      @NonNull LCardView locationBtn, @NonNull ImageView mzsjIcon, @NonNull LCardView mzsjLy,
      @NonNull TextView mzsjTitle, @NonNull TextView mzsjTv, @NonNull AutoTextView name,
      @NonNull ImageView profile, @NonNull TextView rankName1, @NonNull TextView rankName2,
      @NonNull TextView rankName3, @NonNull TextView rankName4,
      @NonNull LinearLayout selectItemContent, @NonNull SelectorContentView selectorContent,
      @NonNull MagicIndicator tabLayout, @NonNull LinearLayout tabMore,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager viewPager, @NonNull ImageView ysscIcon,
      @NonNull ImageView yydzIcon, @NonNull TextView yydzTitle, @NonNull TextView yyjsTitle) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.content1 = content1;
    this.contentBtn = contentBtn;
    this.doc = doc;
    this.hospitalTitleBg = hospitalTitleBg;
    this.locationBtn = locationBtn;
    this.mzsjIcon = mzsjIcon;
    this.mzsjLy = mzsjLy;
    this.mzsjTitle = mzsjTitle;
    this.mzsjTv = mzsjTv;
    this.name = name;
    this.profile = profile;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.rankName4 = rankName4;
    this.selectItemContent = selectItemContent;
    this.selectorContent = selectorContent;
    this.tabLayout = tabLayout;
    this.tabMore = tabMore;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.ysscIcon = ysscIcon;
    this.yydzIcon = yydzIcon;
    this.yydzTitle = yydzTitle;
    this.yyjsTitle = yyjsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The concrete return type spares callers a cast when they need ConstraintLayout methods.
    return rootView;
  }

  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting LayoutParams; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_hospital_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * even when every child is found.
   */
  @NonNull
  public static ActivityHospitalInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a failed check it identifies the missing view for
    // the error message.
    int id;
    // A failed check breaks out of this labelled block, skipping construction and reaching the
    // code that builds the error message.
    missingId: {
      // Checks run top to bottom, and the first missing ID ends the search, so at most one missing
      // view is reported per call.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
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

      id = R.id.doc;
      TextView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.hospital_title_bg;
      ImageView hospitalTitleBg = rootView.findViewById(id);
      if (hospitalTitleBg == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LCardView locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.mzsj_icon;
      ImageView mzsjIcon = rootView.findViewById(id);
      if (mzsjIcon == null) {
        break missingId;
      }

      id = R.id.mzsj_ly;
      LCardView mzsjLy = rootView.findViewById(id);
      if (mzsjLy == null) {
        break missingId;
      }

      id = R.id.mzsj_title;
      TextView mzsjTitle = rootView.findViewById(id);
      if (mzsjTitle == null) {
        break missingId;
      }

      id = R.id.mzsj_tv;
      TextView mzsjTv = rootView.findViewById(id);
      if (mzsjTv == null) {
        break missingId;
      }

      id = R.id.name;
      AutoTextView name = rootView.findViewById(id);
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

      id = R.id.select_item_content;
      LinearLayout selectItemContent = rootView.findViewById(id);
      if (selectItemContent == null) {
        break missingId;
      }

      id = R.id.selector_content;
      SelectorContentView selectorContent = rootView.findViewById(id);
      if (selectorContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_more;
      LinearLayout tabMore = rootView.findViewById(id);
      if (tabMore == null) {
        break missingId;
      }

      // R.id constants are shared across layouts. This ID is the same one the doctor layout uses,
      // but findViewById only searches this root's tree, so the two layouts never interfere.
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yssc_icon;
      ImageView ysscIcon = rootView.findViewById(id);
      if (ysscIcon == null) {
        break missingId;
      }

      id = R.id.yydz_icon;
      ImageView yydzIcon = rootView.findViewById(id);
      if (yydzIcon == null) {
        break missingId;
      }

      id = R.id.yydz_title;
      TextView yydzTitle = rootView.findViewById(id);
      if (yydzTitle == null) {
        break missingId;
      }

      id = R.id.yyjs_title;
      TextView yyjsTitle = rootView.findViewById(id);
      if (yyjsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views.
      return new ActivityHospitalInfoBinding((ConstraintLayout) rootView, address, appBarLayout,
          background, content1, contentBtn, doc, hospitalTitleBg, locationBtn, mzsjIcon, mzsjLy,
          mzsjTitle, mzsjTv, name, profile, rankName1, rankName2, rankName3, rankName4,
          selectItemContent, selectorContent, tabLayout, tabMore, toolbar, viewPager, ysscIcon,
          yydzIcon, yydzTitle, yyjsTitle);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.quarato.mygh:id/view_pager" when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here means the layout file and this binding disagree about a required
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
