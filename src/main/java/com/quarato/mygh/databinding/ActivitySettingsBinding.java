/*
 * Wraps the settings screen layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required child by id, stops at the first one absent and
 * throws, and otherwise hands all of them to the private constructor. Instances hold no state
 * beyond these references, and bind is the only way to create one.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to LinearLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null because bind reaches the constructor only after
   * each lookup has returned a view.
   */
  @NonNull
  public final ImageView activityIdentityApproveRenzhengshenfenIv;

  @NonNull
  public final TextView activityIdentityApproveRenzhengshenfenNameTv;

  @NonNull
  public final ImageView activityIdentityApproveRenzhengshenfenXiaye;

  @NonNull
  public final TextView activityPersonalCenterGxhtj;

  @NonNull
  public final TextView activityPersonalCenterLevel;

  @NonNull
  public final RelativeLayout copy;

  @NonNull
  public final RelativeLayout cs;

  @NonNull
  public final RelativeLayout gxhtj;

  /**
   * Typed as the platform Switch; if the layout declares some other widget under this id, the
   * assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Switch gyhtxSw;

  @NonNull
  public final RelativeLayout level;

  @NonNull
  public final ConfirmButton logout;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout server;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RelativeLayout unsubscribe;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, after all lookups succeed; it stores references without checking them,
   * so arguments must follow exactly the order of the field list.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIdentityApproveRenzhengshenfenIv,
      @NonNull TextView activityIdentityApproveRenzhengshenfenNameTv,
      @NonNull ImageView activityIdentityApproveRenzhengshenfenXiaye,
      @NonNull TextView activityPersonalCenterGxhtj, @NonNull TextView activityPersonalCenterLevel,
      @NonNull RelativeLayout copy, @NonNull RelativeLayout cs, @NonNull RelativeLayout gxhtj,
      @NonNull Switch gyhtxSw, @NonNull RelativeLayout level, @NonNull ConfirmButton logout,
      @NonNull RelativeLayout message, @NonNull RelativeLayout privacy,
      @NonNull RelativeLayout server, @NonNull CustomToolbar toolbar,
      @NonNull RelativeLayout unsubscribe, @NonNull TextView version) {
    this.rootView = rootView;
    this.activityIdentityApproveRenzhengshenfenIv = activityIdentityApproveRenzhengshenfenIv;
    this.activityIdentityApproveRenzhengshenfenNameTv = activityIdentityApproveRenzhengshenfenNameTv;
    this.activityIdentityApproveRenzhengshenfenXiaye = activityIdentityApproveRenzhengshenfenXiaye;
    this.activityPersonalCenterGxhtj = activityPersonalCenterGxhtj;
    this.activityPersonalCenterLevel = activityPersonalCenterLevel;
    this.copy = copy;
    this.cs = cs;
    this.gxhtj = gxhtj;
    this.gyhtxSw = gyhtxSw;
    this.level = level;
    this.logout = logout;
    this.message = message;
    this.privacy = privacy;
    this.server = server;
    this.toolbar = toolbar;
    this.unsubscribe = unsubscribe;
    this.version = version;
  }

  /**
   * Returns the same LinearLayout given to bind, narrowed from the View type the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops the
    // inflater from attaching, so attachment happens exactly once, below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView; lookups run
   * in field order, so when several views are absent only the earliest is reported.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup: each break leaves id holding the
    // id that failed, and only the path where all lookups succeed returns from inside.
    missingId: {
      id = R.id.activity_identity_approve_renzhengshenfen_iv;
      ImageView activityIdentityApproveRenzhengshenfenIv = rootView.findViewById(id);
      if (activityIdentityApproveRenzhengshenfenIv == null) {
        break missingId;
      }

      id = R.id.activity_identity_approve_renzhengshenfen_name_tv;
      TextView activityIdentityApproveRenzhengshenfenNameTv = rootView.findViewById(id);
      if (activityIdentityApproveRenzhengshenfenNameTv == null) {
        break missingId;
      }

      id = R.id.activity_identity_approve_renzhengshenfen_xiaye;
      ImageView activityIdentityApproveRenzhengshenfenXiaye = rootView.findViewById(id);
      if (activityIdentityApproveRenzhengshenfenXiaye == null) {
        break missingId;
      }

      id = R.id.activity_personal_center_gxhtj;
      TextView activityPersonalCenterGxhtj = rootView.findViewById(id);
      if (activityPersonalCenterGxhtj == null) {
        break missingId;
      }

      id = R.id.activity_personal_center_level;
      TextView activityPersonalCenterLevel = rootView.findViewById(id);
      if (activityPersonalCenterLevel == null) {
        break missingId;
      }

      id = R.id.copy;
      RelativeLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.cs;
      RelativeLayout cs = rootView.findViewById(id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.gxhtj;
      RelativeLayout gxhtj = rootView.findViewById(id);
      if (gxhtj == null) {
        break missingId;
      }

      id = R.id.gyhtx_sw;
      Switch gyhtxSw = rootView.findViewById(id);
      if (gyhtxSw == null) {
        break missingId;
      }

      id = R.id.level;
      RelativeLayout level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.logout;
      ConfirmButton logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.message;
      RelativeLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.server;
      RelativeLayout server = rootView.findViewById(id);
      if (server == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      RelativeLayout unsubscribe = rootView.findViewById(id);
      if (unsubscribe == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast of rootView happens here,
      // so a wrong root type surfaces at this point.
      return new ActivitySettingsBinding((LinearLayout) rootView,
          activityIdentityApproveRenzhengshenfenIv, activityIdentityApproveRenzhengshenfenNameTv,
          activityIdentityApproveRenzhengshenfenXiaye, activityPersonalCenterGxhtj,
          activityPersonalCenterLevel, copy, cs, gxhtj, gyhtxSw, level, logout, message, privacy,
          server, toolbar, unsubscribe, version);
    }
    // The label and this local share a name, which Java allows because labels live in their own
    // namespace; getResourceName turns the int id into its package:type/entry form, so a missing
    // cs row gives a message ending in the entry name cs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
