/*
 * Binds the activity_disease_wiki layout, which holds a back image, a bar view, a KRecyclerView, a
 * LetterSideBarView and an EditText search field under a LinearLayout root. inflate builds the
 * tree and hands it to bind. bind resolves the five ids in order and throws with the resource name
 * of the first one missing, so every field of a returned binding is set.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.krecyclerview.KRecyclerView;
import com.quarato.mygh.widget.LetterSideBarView;

public final class ActivityDiseaseWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Declared as a plain View, so a view of any class under this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final LetterSideBarView sbvLetter;

  /**
   * The view under R.id.search must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText search;

  private ActivityDiseaseWikiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View bar, @NonNull KRecyclerView kRecyclerView, @NonNull LetterSideBarView sbvLetter,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bar = bar;
    this.kRecyclerView = kRecyclerView;
    this.sbvLetter = sbvLetter;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseWikiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.k_recycler_view;
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.sbv_letter;
      LetterSideBarView sbvLetter = rootView.findViewById(id);
      if (sbvLetter == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above leaves the block when it gets
      // null.
      return new ActivityDiseaseWikiBinding((LinearLayout) rootView, backIv, bar, kRecyclerView,
          sbvLetter, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
