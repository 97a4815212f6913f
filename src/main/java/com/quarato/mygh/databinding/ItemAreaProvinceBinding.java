/*
 * Binds the item_area_province layout, whose root is itself a TextView, so the binding has no
 * child fields and bind only checks and casts the root.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

public final class ItemAreaProvinceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAreaProvinceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaProvinceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a TextView throws ClassCastException here.
    return new ItemAreaProvinceBinding((TextView) rootView);
  }
}
