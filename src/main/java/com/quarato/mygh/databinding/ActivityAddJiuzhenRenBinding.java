/*
 * Binds the views of R.layout.activity_add_jiuzhen_ren to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind looks up each of
 * the 23 required IDs in turn and builds the object only when every one is found; the first
 * missing ID aborts with a NullPointerException that names it. The object holds nothing beyond
 * these references, and getRoot returns the LinearLayout at the top.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.ConfirmButton;
import com.quarato.mygh.widget.CustomToolbar;

/**
 * bind is the only way to get an instance, so every public field is non-null in any object a
 * caller holds.
 */
public final class ActivityAddJiuzhenRenBinding implements ViewBinding {
  /**
   * It is the same view passed to bind, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final ImageView femaleIv;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EditText idNoEt;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView maleIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final LinearLayout relationBtn;

  @NonNull
  public final TextView relationTitle;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final ImageView rightTipsIv;

  @NonNull
  public final LinearLayout sexFemale;

  @NonNull
  public final LinearLayout sexMale;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final EditText telEt;

  @NonNull
  public final TextView telTitle;

  /**
   * The field is typed ImageView and findViewById is generic, so bind casts the result on
   * assignment. If the tips_layout entry were some other class, bind would throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView tipsLayout;

  /**
   * title1 to title4 are declared as plain View, so any view class under those IDs satisfies bind.
   */
  @NonNull
  public final View title1;

  @NonNull
  public final View title2;

  @NonNull
  public final View title3;

  @NonNull
  public final View title4;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Argument order must match the order bind passes its lookups. Swapping two arguments of the
   * same type, such as nameEt and telEt (both EditText), would still compile and silently cross
   * the fields.
   */
  private ActivityAddJiuzhenRenBinding(@NonNull LinearLayout rootView,
      @NonNull ConfirmButton confirm, @NonNull ImageView femaleIv, @NonNull TextView hint,
      @NonNull EditText idNoEt, @NonNull TextView idTitle, @NonNull ImageView maleIv,
      @NonNull EditText nameEt, @NonNull TextView nameTitle, @NonNull LinearLayout relationBtn,
      @NonNull TextView relationTitle, @NonNull TextView relationTv,
      @NonNull ImageView rightTipsIv, @NonNull LinearLayout sexFemale,
      @NonNull LinearLayout sexMale, @NonNull TextView sexTitle, @NonNull EditText telEt,
      @NonNull TextView telTitle, @NonNull ImageView tipsLayout, @NonNull View title1,
      @NonNull View title2, @NonNull View title3, @NonNull View title4, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.femaleIv = femaleIv;
    this.hint = hint;
    this.idNoEt = idNoEt;
    this.idTitle = idTitle;
    this.maleIv = maleIv;
    this.nameEt = nameEt;
    this.nameTitle = nameTitle;
    this.relationBtn = relationBtn;
    this.relationTitle = relationTitle;
    this.relationTv = relationTv;
    this.rightTipsIv = rightTipsIv;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.sexTitle = sexTitle;
    this.telEt = telEt;
    this.telTitle = telTitle;
    this.tipsLayout = tipsLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityAddJiuzhenRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout params, and the returned view is the
   * layout's own root rather than the parent. bind needs that root for its cast, and the root is
   * added to parent by hand afterwards. attachToParent true with a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityAddJiuzhenRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_jiuzhen_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. The lookups search only it and
   * its descendants, and the cast at construction throws ClassCastException for any other class.
   */
  @NonNull
  public static ActivityAddJiuzhenRenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below by its resource name.
    int id;
    // Only the first null lookup is reported. If hint and tel_et were both absent, confirm and
    // female_iv would be found, then hint would break out with id = R.id.hint, and tel_et would
    // never be checked.
    missingId: {
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.female_iv;
      ImageView femaleIv = rootView.findViewById(id);
      if (femaleIv == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.id_no_et;
      EditText idNoEt = rootView.findViewById(id);
      if (idNoEt == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.male_iv;
      ImageView maleIv = rootView.findViewById(id);
      if (maleIv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.relation_btn;
      LinearLayout relationBtn = rootView.findViewById(id);
      if (relationBtn == null) {
        break missingId;
      }

      id = R.id.relation_title;
      TextView relationTitle = rootView.findViewById(id);
      if (relationTitle == null) {
        break missingId;
      }

      id = R.id.relation_tv;
      TextView relationTv = rootView.findViewById(id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.right_tips_iv;
      ImageView rightTipsIv = rootView.findViewById(id);
      if (rightTipsIv == null) {
        break missingId;
      }

      id = R.id.sex_female;
      LinearLayout sexFemale = rootView.findViewById(id);
      if (sexFemale == null) {
        break missingId;
      }

      id = R.id.sex_male;
      LinearLayout sexMale = rootView.findViewById(id);
      if (sexMale == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = rootView.findViewById(id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.tel_et;
      EditText telEt = rootView.findViewById(id);
      if (telEt == null) {
        break missingId;
      }

      id = R.id.tel_title;
      TextView telTitle = rootView.findViewById(id);
      if (telTitle == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ImageView tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title_1;
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      View title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      View title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      View title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityAddJiuzhenRenBinding((LinearLayout) rootView, confirm, femaleIv, hint,
          idNoEt, idTitle, maleIv, nameEt, nameTitle, relationBtn, relationTitle, relationTv,
          rightTipsIv, sexFemale, sexMale, sexTitle, telEt, telTitle, tipsLayout, title1, title2,
          title3, title4, toolbar);
    }
    // id still holds the ID whose lookup returned null. The message then reads like "Missing
    // required view with ID: com.quarato.mygh:id/confirm", naming the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and a layout that lacks an
    // ID fails at its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
