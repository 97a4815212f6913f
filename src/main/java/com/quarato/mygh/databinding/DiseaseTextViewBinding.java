/*
 * Wraps the disease_text_view layout, whose root is an LCardView holding one TextView. inflate
 * inflates the layout, optionally attaches it to parent, and calls bind, which finds the TextView
 * or throws; the binding keeps only these two references.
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

import www.linwg.org.lib.LCardView;

public final class DiseaseTextViewBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  /**
   * Required child found by id tv; bind throws instead of returning when it is absent.
   */
  @NonNull
  public final TextView tv;

  private DiseaseTextViewBinding(@NonNull LCardView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseaseTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment to the check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.disease_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block has a single break, so on failure id is always tv when the exception is built.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LCardView after the lookup, so a root of another type fails here with
      // ClassCastException.
      return new DiseaseTextViewBinding((LCardView) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
