package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

import java.util.Objects;

/**
 * The type Doc empty binding.
 */
public final class DocEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is kept; this binding looks up no child views.
     */
    private DocEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate doc empty binding.
     *
     * @param inflater the inflater
     * @return the doc empty binding
     */
    @NonNull
    public static DocEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate doc empty binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the doc empty binding
     */
    @NonNull
    public static DocEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root is returned; with attachToParent
        // true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.doc_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind doc empty binding.
     *
     * @param rootView the root view
     * @return the doc empty binding
     */
    @NonNull
    public static DocEmptyBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast below is tried.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a LinearLayout throws ClassCastException.
        return new DocEmptyBinding((LinearLayout) rootView);
    }
}
