/*
 * Gives typed access to the five views of activity_choose_patient: a confirm button, a content
 * container, a count text, a SmartRefreshLayout and a toolbar. inflate builds the layout without
 * attaching it, adds it to the parent only on request, then calls bind. bind finds each view by id
 * in declaration order. It either builds the holder from all five or throws a NullPointerException
 * carrying the resource name of the first id that was not found.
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

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChoosePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView count;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityChoosePatientBinding(@NonNull LinearLayout rootView,
      @NonNull ConfirmButton confirm, @NonNull LinearLayout content, @NonNull TextView count,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.count = count;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order confirm, content, count, refresh_layout, toolbar. If count and
    // toolbar were both missing, only count would be reported, since the block is left at the
    // first failure.
    missingId: {
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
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

      return new ActivityChoosePatientBinding((LinearLayout) rootView, confirm, content, count,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
