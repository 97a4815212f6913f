/*
 * Wraps the views of the activity_pay layout in typed final fields so callers use fields instead
 * of repeated lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds fifteen views by ID and
 * calls the private constructor only when all of them are found, so an instance never holds a null
 * view. getRoot returns the LinearLayout root, which is the view to attach or show.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView fifthTv;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView forth;

  @NonNull
  public final TextView forthTv;

  /**
   * Typed as plain View, as is guide2, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View guide;

  @NonNull
  public final View guide2;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final FrameLayout wechat;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ConfirmButton confirm,
      @NonNull TextView fifth, @NonNull TextView fifthTv, @NonNull TextView first,
      @NonNull TextView firstTv, @NonNull TextView forth, @NonNull TextView forthTv,
      @NonNull View guide, @NonNull View guide2, @NonNull TextView second,
      @NonNull TextView secondTv, @NonNull TextView third, @NonNull TextView thirdTv,
      @NonNull CustomToolbar toolbar, @NonNull FrameLayout wechat) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fifth = fifth;
    this.fifthTv = fifthTv;
    this.first = first;
    this.firstTv = firstTv;
    this.forth = forth;
    this.forthTv = forthTv;
    this.guide = guide;
    this.guide2 = guide2;
    this.second = second;
    this.secondTv = secondTv;
    this.third = third;
    this.thirdTv = thirdTv;
    this.toolbar = toolbar;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view tree with no parent and no attaching; the caller decides later where the
   * root goes.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false so that the call returns the layout root itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID being sought, so
    // the code after the block knows which view was missing. The only normal exit is the return at
    // the block's end.
    missingId: {
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both fifth and toolbar were absent, id would hold
      // R.id.fifth at the break, so fifth would be the one named.
      id = R.id.fifth;
      TextView fifth = rootView.findViewById(id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.fifth_tv;
      TextView fifthTv = rootView.findViewById(id);
      if (fifthTv == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.forth;
      TextView forth = rootView.findViewById(id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.forth_tv;
      TextView forthTv = rootView.findViewById(id);
      if (forthTv == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_tv;
      TextView thirdTv = rootView.findViewById(id);
      if (thirdTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wechat;
      FrameLayout wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every view was found.
      return new ActivityPayBinding((LinearLayout) rootView, confirm, fifth, fifthTv, first,
          firstTv, forth, forthTv, guide, guide2, second, secondTv, third, thirdTv, toolbar,
          wechat);
    }
    // getResourceName yields the full package:type/entry name; for example, a failed last lookup
    // gives com.quarato.mygh:id/wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
