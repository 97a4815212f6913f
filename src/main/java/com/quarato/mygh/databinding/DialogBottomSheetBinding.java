/*
 * Wraps the dialog_bottom_sheet layout, a FrameLayout root with one content TextView. inflate
 * builds the tree, optionally attaches it to parent, and calls bind, which throws if content is
 * absent; a returned binding holds both the root and the content view.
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

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single required child, looked up by id content under the root.
   */
  @NonNull
  public final TextView content;

  private DialogBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup, so the exception raised on failure always names content.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after content is found; another root type fails here with
      // ClassCastException.
      return new DialogBottomSheetBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
