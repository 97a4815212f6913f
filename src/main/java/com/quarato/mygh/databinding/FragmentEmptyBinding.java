package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

import java.util.Objects;

/**
 * The type Fragment empty binding.
 */
public final class FragmentEmptyBinding implements ViewBinding {
    /**
     * Kept as a plain View, so any root type is accepted; no cast is made and no child is looked
     * up.
     */
    @NonNull
    private final View rootView;

    private FragmentEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment empty binding.
     *
     * @param inflater the inflater
     * @return the fragment empty binding
     */
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment empty binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the fragment empty binding
     */
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root is returned; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment empty binding.
     *
     * @param rootView the root view
     * @return the fragment empty binding
     */
    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" instead of producing a binding around
        // null.
        Objects.requireNonNull(rootView, "rootView");

        return new FragmentEmptyBinding(rootView);
    }
}
