/*
 * Binds the activity_notice layout: a LinearLayout root with two TextViews, content and
 * content_title, and a CustomToolbar. inflate creates the tree and passes it to bind. bind finds
 * the three ids in order and constructs the object once all are present, or throws naming the
 * first absent id.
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
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; instances exist only after bind has confirmed all three views.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView contentTitle, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentTitle = contentTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; the explicit addView does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Reached only once content was found. If content_title and toolbar are both absent, the
      // message names content_title.
      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, content, contentTitle, toolbar);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
