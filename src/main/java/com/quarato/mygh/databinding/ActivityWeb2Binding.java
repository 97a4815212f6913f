/*
 * Wraps the web2 layout, whose ConstraintLayout root exposes no child views, so the binding
 * carries only the root; inflate optionally attaches it to parent and then bind validates and
 * casts it.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

public final class ActivityWeb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWeb2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb2Binding bind(@NonNull View rootView) {
    // No child lookups follow, so a null view fails here with message rootView and a
    // non-ConstraintLayout root fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWeb2Binding((ConstraintLayout) rootView);
  }
}
