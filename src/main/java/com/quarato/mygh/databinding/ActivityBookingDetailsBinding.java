/*
 * Binds the 25 required views of R.layout.activity_booking_details to typed final fields. inflate
 * produces the root and hands it to bind. bind looks up every ID in a fixed order under that root
 * and constructs the binding only if none is null; otherwise it throws a NullPointerException
 * naming the first absent ID. The object just holds these references, with getRoot returning the
 * LinearLayout at the top.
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
import com.quarato.mygh.widget.CustomToolbar;

import www.linwg.org.lib.LCardView;

public final class ActivityBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bookAgain, bookAgain2, cancelBook, outOfDate and pay are all LCardView, and bind casts each
   * lookup to that class. Changing any of these entries in the layout to another view class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LCardView bookAgain;

  @NonNull
  public final LCardView bookAgain2;

  @NonNull
  public final LCardView cancelBook;

  @NonNull
  public final TextView cancelTv;

  /**
   * Each ordinal field (first to seventh, with forth spelled as it stands) has a matching Tv
   * field, and seventh also has seventhSecondTv. Every one of these is a separate required ID, so
   * removing any one from the layout fails bind.
   */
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
   * guide is declared as plain View, so any view class under that ID passes bind.
   */
  @NonNull
  public final View guide;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LCardView outOfDate;

  @NonNull
  public final LCardView pay;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView seventh;

  @NonNull
  public final TextView seventhSecondTv;

  @NonNull
  public final TextView seventhTv;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView sixthTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Argument order must line up with the call in bind. With 18 TextView parameters, swapping two
   * of them still compiles and silently crosses their fields.
   */
  private ActivityBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LCardView bookAgain, @NonNull LCardView bookAgain2, @NonNull LCardView cancelBook,
      @NonNull TextView cancelTv, @NonNull TextView fifth, @NonNull TextView fifthTv,
      @NonNull TextView first, @NonNull TextView firstTv, @NonNull TextView forth,
      @NonNull TextView forthTv, @NonNull View guide, @NonNull TextView hint,
      @NonNull LCardView outOfDate, @NonNull LCardView pay, @NonNull TextView second,
      @NonNull TextView secondTv, @NonNull TextView seventh, @NonNull TextView seventhSecondTv,
      @NonNull TextView seventhTv, @NonNull TextView sixth, @NonNull TextView sixthTv,
      @NonNull TextView statusTv, @NonNull TextView third, @NonNull TextView thirdTv,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bookAgain = bookAgain;
    this.bookAgain2 = bookAgain2;
    this.cancelBook = cancelBook;
    this.cancelTv = cancelTv;
    this.fifth = fifth;
    this.fifthTv = fifthTv;
    this.first = first;
    this.firstTv = firstTv;
    this.forth = forth;
    this.forthTv = forthTv;
    this.guide = guide;
    this.hint = hint;
    this.outOfDate = outOfDate;
    this.pay = pay;
    this.second = second;
    this.secondTv = secondTv;
    this.seventh = seventh;
    this.seventhSecondTv = seventhSecondTv;
    this.seventhTv = seventhTv;
    this.sixth = sixth;
    this.sixthTv = sixthTv;
    this.statusTv = statusTv;
    this.third = third;
    this.thirdTv = thirdTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater uses parent only for layout params and returns the layout root,
   * which bind needs for its cast; the root is then added by hand when asked. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every ID below in its own tree. The lookups search only
   * it and its descendants, and the cast at construction rejects any other class.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below by its resource name.
    int id;
    // Lookups stop at the first null. If first_tv and pay are both absent, id becomes
    // R.id.first_tv after seven successful lookups and the block breaks. pay is never checked, and
    // the message names only first_tv.
    missingId: {
      id = R.id.book_again;
      LCardView bookAgain = rootView.findViewById(id);
      if (bookAgain == null) {
        break missingId;
      }

      id = R.id.book_again2;
      LCardView bookAgain2 = rootView.findViewById(id);
      if (bookAgain2 == null) {
        break missingId;
      }

      id = R.id.cancel_book;
      LCardView cancelBook = rootView.findViewById(id);
      if (cancelBook == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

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

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.out_of_date;
      LCardView outOfDate = rootView.findViewById(id);
      if (outOfDate == null) {
        break missingId;
      }

      id = R.id.pay;
      LCardView pay = rootView.findViewById(id);
      if (pay == null) {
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

      id = R.id.seventh;
      TextView seventh = rootView.findViewById(id);
      if (seventh == null) {
        break missingId;
      }

      id = R.id.seventh_second_tv;
      TextView seventhSecondTv = rootView.findViewById(id);
      if (seventhSecondTv == null) {
        break missingId;
      }

      id = R.id.seventh_tv;
      TextView seventhTv = rootView.findViewById(id);
      if (seventhTv == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = rootView.findViewById(id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.sixth_tv;
      TextView sixthTv = rootView.findViewById(id);
      if (sixthTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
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

      // This is reached only after all 25 lookups have succeeded.
      return new ActivityBookingDetailsBinding((LinearLayout) rootView, bookAgain, bookAgain2,
          cancelBook, cancelTv, fifth, fifthTv, first, firstTv, forth, forthTv, guide, hint,
          outOfDate, pay, second, secondTv, seventh, seventhSecondTv, seventhTv, sixth, sixthTv,
          statusTv, third, thirdTv, toolbar);
    }
    // Example message: "Missing required view with ID: com.quarato.mygh:id/book_again", the ID
    // of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and a layout that lacks an
    // ID fails at its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
