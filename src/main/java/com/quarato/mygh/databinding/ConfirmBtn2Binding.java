/*
 * Wraps the confirm_btn2 layout: a FrameLayout root holding one title TextView. inflate optionally
 * attaches the root to parent before bind looks up the title; bind throws if the title is absent,
 * so a returned binding always holds both views.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

public final class ConfirmBtn2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child this binding requires; bind fails if no view with id title lies under the root.
   */
  @NonNull
  public final TextView title;

  private ConfirmBtn2Binding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that attachment follows only the caller's flag; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.confirm_btn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBtn2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labelled block has one break, and the id reported on failure is
    // always title.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmBtn2Binding((FrameLayout) rootView, title);
    }
    // Resolves the id to its resource name so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
