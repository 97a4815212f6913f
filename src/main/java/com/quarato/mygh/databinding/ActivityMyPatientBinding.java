/*
 * Binds the activity_my_patient layout: a LinearLayout root whose required children are another
 * LinearLayout named content, a SmartRefreshLayout and a CustomToolbar. Callers either inflate it
 * or pass an existing tree to bind. bind checks the three ids in order and builds the object only
 * if all of them resolve.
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
import com.quarato.mygh.widget.CustomToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivityMyPatientBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_patient, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPatientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // content is a LinearLayout in this layout. findViewById's result is cast to the declared
      // type on assignment, so a view of another type under this id would throw
      // ClassCastException.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyPatientBinding((LinearLayout) rootView, content, refreshLayout, toolbar);
    }
    // Error path: resolves the saved id to its resource name and throws, so no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
