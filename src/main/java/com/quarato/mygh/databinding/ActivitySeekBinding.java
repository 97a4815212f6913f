/*
 * Binds the activity_seek layout to four typed views, two TextViews, an ImageView and the toolbar,
 * held in final fields. Unlike the LinearLayout-rooted bindings, this layout's root is a
 * ConstraintLayout, and getRoot returns that type. inflate builds the tree and calls bind; bind
 * resolves each ID and either constructs the binding or throws NullPointerException naming the
 * first missing ID.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivitySeekBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so binding a tree with another top element
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cs;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySeekBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cs,
      @NonNull ImageView qrIv, @NonNull TextView tipsTv, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.cs = cs;
    this.qrIv = qrIv;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so the layout root comes back
    // for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_seek, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Order decides the report: with both cs and toolbar missing, the break happens at cs while id
    // holds R.id.cs.
    missingId: {
      id = R.id.cs;
      TextView cs = rootView.findViewById(id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ActivitySeekBinding((ConstraintLayout) rootView, cs, qrIv, tipsTv, toolbar);
    }
    // getResourceName gives package:type/entry, for example com.quarato.mygh:id/qr_iv, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
