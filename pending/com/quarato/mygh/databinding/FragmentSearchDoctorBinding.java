package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.krecyclerview.KRecyclerView;

/**
 * The root of R.layout.fragment_search_doctor is itself the KRecyclerView, so getRoot() and
 * kRecyclerView return the same object.
 */
public final class FragmentSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final KRecyclerView rootView;

  @NonNull
  public final KRecyclerView kRecyclerView;

  private FragmentSearchDoctorBinding(@NonNull KRecyclerView rootView,
      @NonNull KRecyclerView kRecyclerView) {
    this.rootView = rootView;
    this.kRecyclerView = kRecyclerView;
  }

  @Override
  @NonNull
  public KRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // No findViewById call comes first to fail on null, so this check is the one that names the
    // bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a KRecyclerView.
    KRecyclerView kRecyclerView = (KRecyclerView) rootView;

    return new FragmentSearchDoctorBinding((KRecyclerView) rootView, kRecyclerView);
  }
}
