package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.krecyclerview.KRecyclerView;

/**
 * The type Fragment hospital recycler view binding.
 */
public final class FragmentHospitalRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final KRecyclerView kRecyclerView;

    /**
     * The Loading.
     */
    @NonNull
    public final FrameLayout loading;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Only bind calls this, once both children are found, so neither field is ever null.
     */
    private FragmentHospitalRecyclerViewBinding(@NonNull FrameLayout rootView,
            @NonNull KRecyclerView kRecyclerView, @NonNull FrameLayout loading) {
        this.rootView = rootView;
        this.kRecyclerView = kRecyclerView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment hospital recycler view binding.
     *
     * @param inflater the inflater
     * @return the fragment hospital recycler view binding
     */
    @NonNull
    public static FragmentHospitalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment hospital recycler view binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the fragment hospital recycler view binding
     */
    @NonNull
    public static FragmentHospitalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is this layout's top view; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_hospital_recycler_view, parent, false);
        // Attaching is manual; true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment hospital recycler view binding.
     *
     * @param rootView the root view
     * @return the fragment hospital recycler view binding
     */
    @NonNull
    public static FragmentHospitalRecyclerViewBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw below can name the first missing view.
        int id;
        missingId: {
            id = R.id.k_recycler_view;
            KRecyclerView kRecyclerView = rootView.findViewById(id);
            if (kRecyclerView == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or ClassCastException is thrown after both lookups
            // succeed.
            return new FragmentHospitalRecyclerViewBinding((FrameLayout) rootView, kRecyclerView,
                    loading);
        }
        // With both views absent, the message names k_recycler_view, because it is looked up
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
