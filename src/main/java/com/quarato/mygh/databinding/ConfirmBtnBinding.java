/*
 * Wraps the confirm_btn layout, a FrameLayout root with one title TextView. inflate may attach the
 * root to parent before handing it to bind, which looks up the title and throws if it is absent;
 * the binding keeps only these two references.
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

public final class ConfirmBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required child looked up by id title under the root; it is present whenever an instance
   * exists.
   */
  @NonNull
  public final TextView title;

  private ConfirmBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the code below add the root at most once, and only
    // for a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.confirm_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still equal to title, which is then named in the
    // exception.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the title lookup, so a root of another type throws
      // ClassCastException even though the title was found.
      return new ConfirmBtnBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
