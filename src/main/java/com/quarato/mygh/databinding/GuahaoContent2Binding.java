/*
 * Inflates or wraps the guahao_content_2 layout and exposes its LinearLayout root, four TextViews
 * and two LCardView buttons. bind resolves the six IDs in order and throws naming the first
 * missing one. Both inflate overloads route through bind, so every binding comes from one
 * validated tree.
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

import www.linwg.org.lib.LCardView;

public final class GuahaoContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView shangwu;

  @NonNull
  public final LCardView shangwuBtn;

  @NonNull
  public final TextView xiawu;

  @NonNull
  public final LCardView xiawuBtn;

  @NonNull
  public final TextView zhouri;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private GuahaoContent2Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView shangwu, @NonNull LCardView shangwuBtn, @NonNull TextView xiawu,
      @NonNull LCardView xiawuBtn, @NonNull TextView zhouri) {
    this.rootView = rootView;
    this.date = date;
    this.shangwu = shangwu;
    this.shangwuBtn = shangwuBtn;
    this.xiawu = xiawu;
    this.xiawuBtn = xiawuBtn;
    this.zhouri = zhouri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuahaoContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuahaoContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.guahao_content_2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuahaoContent2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.shangwu;
      TextView shangwu = rootView.findViewById(id);
      if (shangwu == null) {
        break missingId;
      }

      id = R.id.shangwu_btn;
      // The generic lookup assigns directly to LCardView, so a view of another type under
      // shangwu_btn throws ClassCastException here.
      LCardView shangwuBtn = rootView.findViewById(id);
      if (shangwuBtn == null) {
        break missingId;
      }

      id = R.id.xiawu;
      TextView xiawu = rootView.findViewById(id);
      if (xiawu == null) {
        break missingId;
      }

      id = R.id.xiawu_btn;
      LCardView xiawuBtn = rootView.findViewById(id);
      if (xiawuBtn == null) {
        break missingId;
      }

      id = R.id.zhouri;
      TextView zhouri = rootView.findViewById(id);
      if (zhouri == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new GuahaoContent2Binding((LinearLayout) rootView, date, shangwu, shangwuBtn, xiawu,
          xiawuBtn, zhouri);
    }
    // For example, a missing zhouri view gives a message ending in id/zhouri.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
