package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

/**
 * The type Fragment main articles binding.
 */
public final class FragmentMainArticlesBinding implements ViewBinding {
    /**
     * The Bottom tv 1.
     */
    @NonNull
    public final TextView bottomTv1;

    /**
     * The Iv 1.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView title1;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Only bind calls this, after all three children are found, so no field is null.
     */
    private FragmentMainArticlesBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomTv1,
            @NonNull ImageView iv1, @NonNull TextView title1) {
        this.rootView = rootView;
        this.bottomTv1 = bottomTv1;
        this.iv1 = iv1;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment main articles binding.
     *
     * @param inflater the inflater
     * @return the fragment main articles binding
     */
    @NonNull
    public static FragmentMainArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment main articles binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the fragment main articles binding
     */
    @NonNull
    public static FragmentMainArticlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is this layout's top view; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_main_articles, parent, false);
        // Attaching is manual; true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment main articles binding.
     *
     * @param rootView the root view
     * @return the fragment main articles binding
     */
    @NonNull
    public static FragmentMainArticlesBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, it names the first child not
        // found.
        int id;
        missingId: {
            id = R.id.bottom_tv1;
            TextView bottomTv1 = rootView.findViewById(id);
            if (bottomTv1 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or ClassCastException is thrown even though all
            // three children were found.
            return new FragmentMainArticlesBinding((FrameLayout) rootView, bottomTv1, iv1, title1);
        }
        // Only the first absent id is reported: with iv1 and title1 both missing, the message
        // names iv1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
