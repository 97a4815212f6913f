/*
 * Binds the activity_search_result layout to five typed view fields: a card view, a TextView, a
 * MagicIndicator, the toolbar and a ViewPager, under a LinearLayout root. Data moves one way:
 * inflate builds the tree from the layout, bind looks up each ID under its root, and the private
 * constructor stores the results in final fields. Any missing ID stops bind with a
 * NullPointerException naming that ID, so an instance is either complete or never created.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.CustomToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import www.linwg.org.lib.LCardView;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCardView search;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull LCardView search,
      @NonNull TextView searchTv, @NonNull MagicIndicator tabLayout,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.search = search;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params. attachToRoot is false
    // so the root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The same R.id.search constant is bound as an EditText in the search screen but as an
      // LCardView here. The declared type follows this layout, and a mismatch fails with
      // ClassCastException at the assignment.
      id = R.id.search;
      LCardView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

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

      // Runs only when all five lookups succeeded; a root that is not a LinearLayout still fails
      // at this cast.
      return new ActivitySearchResultBinding((LinearLayout) rootView, search, searchTv, tabLayout,
          toolbar, viewPager);
    }
    // The message carries the full name, for example com.quarato.mygh:id/view_pager if that lookup
    // was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
