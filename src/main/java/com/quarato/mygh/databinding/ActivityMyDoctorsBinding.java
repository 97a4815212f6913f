/*
 * Binds the activity_my_doctors layout, exposing its KRecyclerView and CustomToolbar under a
 * LinearLayout root. bind looks up both ids under the given root and builds the object only when
 * both are found. inflate just creates the tree and calls bind.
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
import com.quarato.mygh.krecyclerview.KRecyclerView;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivityMyDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityMyDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull KRecyclerView kRecyclerView, @NonNull CustomToolbar toolbar) {
    // Plain reference stores; all checks happen in bind before this runs.
    this.rootView = rootView;
    this.kRecyclerView = kRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added exactly
    // once, by the addView call.
    View root = inflater.inflate(R.layout.activity_my_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDoctorsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.k_recycler_view;
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type throws ClassCastException here.
      return new ActivityMyDoctorsBinding((LinearLayout) rootView, kRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
