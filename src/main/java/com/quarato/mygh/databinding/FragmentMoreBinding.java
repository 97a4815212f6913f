/*
 * Binds the fragment_more layout's three card views and its confirm button to final fields under a
 * LinearLayout root. inflate inflates the layout and hands it to bind. bind checks btn1, btn2,
 * btn3 and confirm_button in that order, throws with the first missing id's name, and otherwise
 * builds the binding.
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
import com.quarato.mygh.widget.ConfirmButton;

import www.linwg.org.lib.LCardView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCardView btn1;

  @NonNull
  public final LCardView btn2;

  @NonNull
  public final LCardView btn3;

  /**
   * Typed as the project's ConfirmButton here, while the confirm_button id in
   * FragmentMainDoctorBinding is an LCardView, because the type comes from this layout.
   */
  @NonNull
  public final ConfirmButton confirmButton;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LCardView btn1,
      @NonNull LCardView btn2, @NonNull LCardView btn3, @NonNull ConfirmButton confirmButton) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn1;
      LCardView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LCardView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LCardView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ConfirmButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, btn1, btn2, btn3, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
