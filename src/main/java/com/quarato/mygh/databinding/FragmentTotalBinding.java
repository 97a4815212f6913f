/*
 * Inflates or wraps the fragment_total layout, whose root is a ScrollView, and exposes three
 * LinearLayout sections and three TextViews. Both inflate overloads delegate to bind. bind looks
 * up the six IDs in order and either returns a binding holding all of them or throws, naming the
 * first one missing.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

public final class FragmentTotalBinding implements ViewBinding {
  /**
   * The ScrollView root; its children are reached through the public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout disease;

  @NonNull
  public final LinearLayout doctors;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final TextView moreDisease;

  @NonNull
  public final TextView moreDoctor;

  @NonNull
  public final TextView moreHospital;

  private FragmentTotalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout disease,
      @NonNull LinearLayout doctors, @NonNull LinearLayout hospital,
      @NonNull TextView moreDisease, @NonNull TextView moreDoctor, @NonNull TextView moreHospital) {
    this.rootView = rootView;
    this.disease = disease;
    this.doctors = doctors;
    this.hospital = hospital;
    this.moreDisease = moreDisease;
    this.moreDoctor = moreDoctor;
    this.moreHospital = moreHospital;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must place in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_total, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.disease;
      // findViewById searches the whole subtree under the ScrollView, not just its direct child.
      LinearLayout disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      id = R.id.doctors;
      LinearLayout doctors = rootView.findViewById(id);
      if (doctors == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.more_disease;
      TextView moreDisease = rootView.findViewById(id);
      if (moreDisease == null) {
        break missingId;
      }

      id = R.id.more_doctor;
      TextView moreDoctor = rootView.findViewById(id);
      if (moreDoctor == null) {
        break missingId;
      }

      id = R.id.more_hospital;
      TextView moreHospital = rootView.findViewById(id);
      if (moreHospital == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a ScrollView.
      return new FragmentTotalBinding((ScrollView) rootView, disease, doctors, hospital, moreDisease,
          moreDoctor, moreHospital);
    }
    // For example, a layout without more_doctor yields a message ending in id/more_doctor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
