/*
 * Turns the R.layout.doc_content tree into typed view references. Both inflate overloads build the
 * tree and pass its root to bind, which looks up seven child views by id in a fixed order and
 * casts the root to LCardView. Either a binding comes back with every field non-null, or bind
 * throws NullPointerException naming the first id it could not find, so callers never get a
 * half-filled object. The fields are final and set once in the private constructor.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;

import www.linwg.org.lib.LCardView;

/**
 * The type Doc content binding.
 */
public final class DocContentBinding implements ViewBinding {
    /**
     * The Date label.
     */
    @NonNull
    public final LinearLayout dateLabel;

    @NonNull
    public final LinearLayout guahao;

    @NonNull
    public final LinearLayout guahaoContent;

    @NonNull
    public final LCardView loadingView1;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    /**
     * The Youhao.
     */
    @NonNull
    public final ImageView youhao;

    /**
     * Kept private and returned by getRoot with the narrower LCardView type. Bind casts the root
     * before construction, so a layout whose root is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LCardView rootView;

    private DocContentBinding(@NonNull LCardView rootView, @NonNull LinearLayout dateLabel,
            @NonNull LinearLayout guahao, @NonNull LinearLayout guahaoContent,
            @NonNull LCardView loadingView1, @NonNull TextView name, @NonNull TextView num,
            @NonNull ImageView youhao) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.guahao = guahao;
        this.guahaoContent = guahaoContent;
        this.loadingView1 = loadingView1;
        this.name = name;
        this.num = num;
        this.youhao = youhao;
    }

    @Override
    @NonNull
    public LCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate doc content binding.
     *
     * @param inflater the inflater
     * @return the doc content binding
     */
    @NonNull
    public static DocContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate doc content binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the doc content binding
     */
    @NonNull
    public static DocContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent, and bind needs that root. Passing the parent still lets the root's layout
        // attributes become LayoutParams suited to it.
        View root = inflater.inflate(R.layout.doc_content, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here. With attachToParent true and a null parent, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind doc content binding.
     *
     * @param rootView the root view
     * @return the doc content binding
     */
    @NonNull
    public static DocContentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that
        // failed. For example, if the layout lacks guahao, date_label resolves, id becomes
        // R.id.guahao, that lookup returns null, and control skips to the error lines below.
        missingId: {
            id = R.id.date_label;
            LinearLayout dateLabel = rootView.findViewById(id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.guahao;
            LinearLayout guahao = rootView.findViewById(id);
            if (guahao == null) {
                break missingId;
            }

            id = R.id.guahao_content;
            LinearLayout guahaoContent = rootView.findViewById(id);
            if (guahaoContent == null) {
                break missingId;
            }

            id = R.id.loading_view_1;
            LCardView loadingView1 = rootView.findViewById(id);
            if (loadingView1 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.youhao;
            ImageView youhao = rootView.findViewById(id);
            if (youhao == null) {
                break missingId;
            }

            return new DocContentBinding((LCardView) rootView, dateLabel, guahao, guahaoContent,
                    loadingView1, name, num, youhao);
        }
        // getResourceName gives the full package:type/entry name, so the message names the id
        // itself rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
