package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.krecyclerview.KRecyclerView;

/**
 * Holds the bar and the KRecyclerView of R.layout.fragment_wiki. bind only builds an instance once
 * both are found, so neither field is ever null.
 */
public final class FragmentWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final KRecyclerView kRecyclerView;

  private FragmentWikiBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull KRecyclerView kRecyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.kRecyclerView = kRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wiki, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the inflate call above only
      // borrows its layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWikiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names whichever of the two views was
    // missing first.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentWikiBinding((LinearLayout) rootView, bar, kRecyclerView);
    }
    // Reached only through a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
