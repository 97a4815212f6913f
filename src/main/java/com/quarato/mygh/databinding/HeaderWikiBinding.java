/*
 * Wraps the header_wiki layout: a LinearLayout root holding a Banner, a SelectorContentView and an
 * LCardView under the id search. inflate builds the tree, and bind resolves the three children in
 * order, throwing a NullPointerException with the resource name of the first one missing.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.SelectorContentView;
import com.youth.banner.Banner;

import www.linwg.org.lib.LCardView;

public final class HeaderWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SelectorContentView content;

  @NonNull
  public final LCardView search;

  private HeaderWikiBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SelectorContentView content, @NonNull LCardView search) {
    this.rootView = rootView;
    this.banner = banner;
    this.content = content;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.header_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWikiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      SelectorContentView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search;
      LCardView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups succeed.
      return new HeaderWikiBinding((LinearLayout) rootView, banner, content, search);
    }
    // Reached only after a break. For example, with banner present and content missing, id is
    // R.id.content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
