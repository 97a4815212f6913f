/*
 * Gives typed access to the views of R.layout.first_dialog. The inflate overloads create the tree
 * and hand its root to bind, which resolves eleven child views by id, casts the root to
 * RelativeLayout and passes everything to the private constructor. Lookups run in a fixed order
 * and stop at the first id that yields null, which is reported in a NullPointerException, so a
 * returned binding has every field filled. No field changes after construction.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarato.mygh.R;
import com.quarato.mygh.widget.MyMaxHeightScrollView;

/**
 * The type First dialog binding.
 */
public final class FirstDialogBinding implements ViewBinding {
    /**
     * The Address iv.
     */
    @NonNull
    public final ImageView addressIv;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final ImageView chucunIv;

    @NonNull
    public final TextView chucunTitle;

    @NonNull
    public final MyMaxHeightScrollView sc;

    @NonNull
    public final TextView tv1;

    /**
     * The Tv agree.
     */
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    /**
     * The Tv title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view1;

    /**
     * The View 2.
     */
    @NonNull
    public final View view2;

    /**
     * The RelativeLayout type is fixed by bind's cast. A layout whose root is another class makes
     * bind throw ClassCastException before any binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that instances come only from bind, where every argument has already been checked
     * against null.
     */
    private FirstDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addressIv,
            @NonNull TextView addressTitle, @NonNull ImageView chucunIv,
            @NonNull TextView chucunTitle, @NonNull MyMaxHeightScrollView sc, @NonNull TextView tv1,
            @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
            @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.addressIv = addressIv;
        this.addressTitle = addressTitle;
        this.chucunIv = chucunIv;
        this.chucunTitle = chucunTitle;
        this.sc = sc;
        this.tv1 = tv1;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate first dialog binding.
     *
     * @param inflater the inflater
     * @return the first dialog binding
     */
    @NonNull
    public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate first dialog binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the first dialog binding
     */
    @NonNull
    public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root itself, which bind needs. The
        // parent, if any, is still used to build the root's LayoutParams, so the root's size and
        // margin attributes are kept.
        View root = inflater.inflate(R.layout.first_dialog, parent, false);
        if (attachToParent) {
            // Manual attach. With attachToParent true and a null parent, this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind first dialog binding.
     *
     * @param rootView the root view
     * @return the first dialog binding
     */
    @NonNull
    public static FirstDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every lookup so that, on a break, it holds the id that failed. For
        // example, with chucun_iv missing, address_iv and address_title resolve, id becomes
        // R.id.chucun_iv, the null check breaks out, and the message below names that id.
        missingId: {
            id = R.id.address_iv;
            ImageView addressIv = rootView.findViewById(id);
            if (addressIv == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView addressTitle = rootView.findViewById(id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.chucun_iv;
            ImageView chucunIv = rootView.findViewById(id);
            if (chucunIv == null) {
                break missingId;
            }

            id = R.id.chucun_title;
            TextView chucunTitle = rootView.findViewById(id);
            if (chucunTitle == null) {
                break missingId;
            }

            id = R.id.sc;
            // The assignment throws ClassCastException if the view with this id is not a
            // MyMaxHeightScrollView; only a null result produces the missing-id message.
            MyMaxHeightScrollView sc = rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_1;
            // Declared as plain View, so any view class carrying view_1 passes and only its
            // absence fails. The same holds for view_2.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new FirstDialogBinding((RelativeLayout) rootView, addressIv, addressTitle,
                    chucunIv, chucunTitle, sc, tv1, tvAgree, tvCancel, tvTitle, view1, view2);
        }
        // The resource's full package:type/entry name goes into the message, which is easier to
        // match to the layout than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
