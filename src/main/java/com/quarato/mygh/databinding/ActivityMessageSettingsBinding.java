/*
 * Binds the activity_message_settings layout: a LinearLayout root with a TextView, a
 * RelativeLayout, a CustomToolbar and a SwitchCompat, all required. inflate creates the tree and
 * bind resolves the four ids. bind returns the binding only if all four exist, and otherwise
 * throws with the name of the first missing id.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivityMessageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final SwitchCompat tuisong;

  private ActivityMessageSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout message, @NonNull CustomToolbar toolbar,
      @NonNull SwitchCompat tuisong) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.toolbar = toolbar;
    this.tuisong = tuisong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so any requested attachment is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      RelativeLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tuisong is looked up last, so it is reported as missing only when the three ids above were
      // all found.
      id = R.id.tuisong;
      SwitchCompat tuisong = rootView.findViewById(id);
      if (tuisong == null) {
        break missingId;
      }

      return new ActivityMessageSettingsBinding((LinearLayout) rootView, content, message, toolbar,
          tuisong);
    }
    // Reached only through break, with id holding the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
