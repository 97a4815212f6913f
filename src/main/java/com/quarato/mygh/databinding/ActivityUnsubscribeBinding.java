/*
 * Wraps the unsubscribe screen layout and exposes its five child views (a ConfirmButton, two
 * TextViews, an EditText and a CustomToolbar) as final fields under a LinearLayout root. Either
 * inflate overload inflates the layout and passes the root to bind, which resolves every child by
 * id before constructing the binding. A single absent child makes bind throw, so a returned
 * instance always has all five references set.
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

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final TextView contentHint;

  @NonNull
  public final TextView first;

  /**
   * The only editable view in this binding; it is typed EditText, so a different widget under
   * first_tv makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText firstTv;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityUnsubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ConfirmButton confirm, @NonNull TextView contentHint, @NonNull TextView first,
      @NonNull EditText firstTv, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentHint = contentHint;
    this.first = first;
    this.firstTv = firstTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order confirm, content_hint, first, first_tv, toolbar; if first_tv is
   * absent, the first three are found, the break fires with id set to first_tv, and toolbar is
   * never looked up.
   */
  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_hint;
      TextView contentHint = rootView.findViewById(id);
      if (contentHint == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_tv;
      EditText firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to LinearLayout only here, so a layout with
      // another root type fails after every child was found.
      return new ActivityUnsubscribeBinding((LinearLayout) rootView, confirm, contentHint, first,
          firstTv, toolbar);
    }
    // Converts the failing int id into its resource name so the exception message shows which id
    // was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
