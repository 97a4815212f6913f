/*
 * Binds the activity_main layout: a FrameLayout root, four sets of LinearLayout, ImageView and
 * TextView ids numbered one to four, and a FrameLayout named content. inflate builds the tree and
 * delegates to bind. bind resolves all thirteen required ids in order and only then constructs the
 * object; a missing id aborts with an exception naming it. Once built, the fields do not change
 * and all point into that single view tree.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final ImageView btn1Iv;

  @NonNull
  public final TextView btn1Tv;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final ImageView btn2Iv;

  @NonNull
  public final TextView btn2Tv;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final ImageView btn3Iv;

  @NonNull
  public final TextView btn3Tv;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final ImageView btn4Iv;

  @NonNull
  public final TextView btn4Tv;

  @NonNull
  public final FrameLayout content;

  /**
   * Only bind calls this, after all thirteen lookups succeed.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btn1,
      @NonNull ImageView btn1Iv, @NonNull TextView btn1Tv, @NonNull LinearLayout btn2,
      @NonNull ImageView btn2Iv, @NonNull TextView btn2Tv, @NonNull LinearLayout btn3,
      @NonNull ImageView btn3Iv, @NonNull TextView btn3Tv, @NonNull LinearLayout btn4,
      @NonNull ImageView btn4Iv, @NonNull TextView btn4Tv, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn1Iv = btn1Iv;
    this.btn1Tv = btn1Tv;
    this.btn2 = btn2;
    this.btn2Iv = btn2Iv;
    this.btn2Tv = btn2Tv;
    this.btn3 = btn3;
    this.btn3Iv = btn3Iv;
    this.btn3Tv = btn3Tv;
    this.btn4 = btn4;
    this.btn4Iv = btn4Iv;
    this.btn4Tv = btn4Tv;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the explicit addView below, so
    // it happens at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With btn_1 and content both absent, the message
      // names btn_1, since the block breaks at the first null.
      id = R.id.btn_1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn1_iv;
      ImageView btn1Iv = rootView.findViewById(id);
      if (btn1Iv == null) {
        break missingId;
      }

      id = R.id.btn1_tv;
      TextView btn1Tv = rootView.findViewById(id);
      if (btn1Tv == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn2_iv;
      ImageView btn2Iv = rootView.findViewById(id);
      if (btn2Iv == null) {
        break missingId;
      }

      id = R.id.btn2_tv;
      TextView btn2Tv = rootView.findViewById(id);
      if (btn2Tv == null) {
        break missingId;
      }

      id = R.id.btn_3;
      LinearLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn3_iv;
      ImageView btn3Iv = rootView.findViewById(id);
      if (btn3Iv == null) {
        break missingId;
      }

      id = R.id.btn3_tv;
      TextView btn3Tv = rootView.findViewById(id);
      if (btn3Tv == null) {
        break missingId;
      }

      id = R.id.btn_4;
      LinearLayout btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn4_iv;
      ImageView btn4Iv = rootView.findViewById(id);
      if (btn4Iv == null) {
        break missingId;
      }

      id = R.id.btn4_tv;
      TextView btn4Tv = rootView.findViewById(id);
      if (btn4Tv == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, btn1, btn1Iv, btn1Tv, btn2, btn2Iv,
          btn2Tv, btn3, btn3Iv, btn3Tv, btn4, btn4Iv, btn4Tv, content);
    }
    // Converts the id saved before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
