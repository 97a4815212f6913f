/*
 * Inflates or wraps the fragment_registe_doc layout and exposes its root LinearLayout and eleven
 * child views as final fields. Both inflate overloads end in bind. bind looks up each required
 * child by ID in a fixed order, then either builds the binding or throws, naming the first ID it
 * could not find. Because the constructor is private and only bind calls it, every binding holds
 * non-null references into one view tree.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarato.mygh.R;
import com.quarato.mygh.krecyclerview.KRecyclerView;
import com.quarato.mygh.widget.SelectorContentView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRegisteDocBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View bar;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final LinearLayout selectItemContent;

  @NonNull
  public final SelectorContentView selectorContent;

  @NonNull
  public final LinearLayout sort2Btn;

  @NonNull
  public final TextView sort2Tv;

  @NonNull
  public final MagicIndicator tabLayout1;

  @NonNull
  public final LinearLayout tabMore;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentRegisteDocBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull View bar, @NonNull KRecyclerView kRecyclerView, @NonNull EditText searchBox,
      @NonNull LinearLayout selectItemContent, @NonNull SelectorContentView selectorContent,
      @NonNull LinearLayout sort2Btn, @NonNull TextView sort2Tv,
      @NonNull MagicIndicator tabLayout1, @NonNull LinearLayout tabMore,
      @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.background = background;
    this.bar = bar;
    this.kRecyclerView = kRecyclerView;
    this.searchBox = searchBox;
    this.selectItemContent = selectItemContent;
    this.selectorContent = selectorContent;
    this.sort2Btn = sort2Btn;
    this.sort2Tv = sort2Tv;
    this.tabLayout1 = tabLayout1;
    this.tabMore = tabMore;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root parameters can be resolved; attaching, when
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_registe_doc, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteDocBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the missing view; when
    // several are absent, the order of the checks decides which one is reported.
    int id;
    missingId: {
      id = R.id.background;
      // findViewById searches rootView and all its descendants, so a child with this ID at any
      // depth passes the check.
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.k_recycler_view;
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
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

      id = R.id.sort2_btn;
      LinearLayout sort2Btn = rootView.findViewById(id);
      if (sort2Btn == null) {
        break missingId;
      }

      id = R.id.sort2_tv;
      TextView sort2Tv = rootView.findViewById(id);
      if (sort2Tv == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      MagicIndicator tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_more;
      LinearLayout tabMore = rootView.findViewById(id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.view_pager_1;
      ViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentRegisteDocBinding((LinearLayout) rootView, background, bar, kRecyclerView,
          searchBox, selectItemContent, selectorContent, sort2Btn, sort2Tv, tabLayout1, tabMore,
          viewPager1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing search
    // box is reported with a name ending in id/search_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
