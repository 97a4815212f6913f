/*
 * Maps R.layout.fragment_main, rooted in a ConstraintLayout, onto twenty-one typed fields:
 * framework widgets, LCardView cards, a Banner, a SmartRefreshLayout, a MagicIndicator and a
 * ViewPager. The inflate overloads create the tree and always hand its root to bind. Bind looks up
 * each id in a fixed order, stops at the first one that yields null and throws
 * NullPointerException naming it; only when all succeed does it cast the root and call the private
 * constructor. Fields are final, so a binding keeps the same views for its whole life.
 */
package com.quarato.mygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarato.mygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import www.linwg.org.lib.LCardView;

/**
 * The type Fragment main binding.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * The Area.
     */
    @NonNull
    public final LinearLayout area;

    /**
     * Non-null once the binding exists, because bind rejects a missing area_name before
     * construction. The same guarantee holds for every public field here.
     */
    @NonNull
    public final TextView areaName;

    /**
     * The Banner.
     */
    @NonNull
    public final Banner banner;

    /**
     * The Bar.
     */
    @NonNull
    public final View bar;

    @NonNull
    public final LinearLayout contentLine1;

    /**
     * The Empty view.
     */
    @NonNull
    public final RelativeLayout emptyView;

    /**
     * The Find doc.
     */
    @NonNull
    public final LCardView findDoc;

    @NonNull
    public final ImageView homeTitleBg;

    /**
     * The Hospital.
     */
    @NonNull
    public final LCardView hospital;

    /**
     * The Keshi guahao.
     */
    @NonNull
    public final LCardView keshiGuahao;

    /**
     * Looked up by R.id.loading_view_1, the same id name DocContentBinding resolves in its own
     * layout. Each binding searches only below its own root, so the two never pick up each other's
     * view.
     */
    @NonNull
    public final LCardView loadingView1;

    /**
     * The More doctor.
     */
    @NonNull
    public final FrameLayout moreDoctor;

    /**
     * The Pre.
     */
    @NonNull
    public final LCardView pre;

    /**
     * The Refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The Search.
     */
    @NonNull
    public final ImageView search;

    /**
     * The Search layout.
     */
    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Found by R.id.tab_layout_1 in the same pass as viewPager1. Bind does not link the two; it
     * only stores them.
     */
    @NonNull
    public final MagicIndicator tabLayout1;

    /**
     * The Tab more.
     */
    @NonNull
    public final ImageView tabMore;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final ViewPager viewPager1;

    /**
     * Typed as ConstraintLayout by bind's cast, which throws ClassCastException if the layout's
     * root is another class. getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind with all twenty-two arguments already checked
     * against null. The argument order must match bind's call exactly, since several neighbouring
     * parameters share a type and a swap would still compile.
     */
    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout area,
            @NonNull TextView areaName, @NonNull Banner banner, @NonNull View bar,
            @NonNull LinearLayout contentLine1, @NonNull RelativeLayout emptyView,
            @NonNull LCardView findDoc, @NonNull ImageView homeTitleBg, @NonNull LCardView hospital,
            @NonNull LCardView keshiGuahao, @NonNull LCardView loadingView1,
            @NonNull FrameLayout moreDoctor, @NonNull LCardView pre,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search,
            @NonNull LinearLayout searchLayout, @NonNull MagicIndicator tabLayout1,
            @NonNull ImageView tabMore, @NonNull LinearLayout tipsLayout,
            @NonNull TextView tipsText, @NonNull ViewPager viewPager1) {
        this.rootView = rootView;
        this.area = area;
        this.areaName = areaName;
        this.banner = banner;
        this.bar = bar;
        this.contentLine1 = contentLine1;
        this.emptyView = emptyView;
        this.findDoc = findDoc;
        this.homeTitleBg = homeTitleBg;
        this.hospital = hospital;
        this.keshiGuahao = keshiGuahao;
        this.loadingView1 = loadingView1;
        this.moreDoctor = moreDoctor;
        this.pre = pre;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchLayout = searchLayout;
        this.tabLayout1 = tabLayout1;
        this.tabMore = tabMore;
        this.tipsLayout = tipsLayout;
        this.tipsText = tipsText;
        this.viewPager1 = viewPager1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment main binding.
     *
     * @param inflater the inflater
     * @return the fragment main binding
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // own layout attributes are not applied until some caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment main binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the fragment main binding
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so it returns the new root rather than
        // the parent, and bind gets the view it must search and cast.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // @Nullable allows null only when attachToParent is false. With it true and a null
            // parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment main binding.
     *
     * @param rootView the root view
     * @return the fragment main binding
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all twenty-one checks one shared exit: a null lookup breaks out
        // with id still holding the failing resource. For example, if tips_text is absent, the
        // first nineteen lookups resolve, id is set to R.id.tips_text, its lookup returns null,
        // and the message below names it, while viewPager1 is never searched.
        missingId: {
            id = R.id.area;
            // findViewById searches rootView and its descendants and returns the first match, so a
            // repeated id binds only the first view found.
            LinearLayout area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.area_name;
            TextView areaName = rootView.findViewById(id);
            if (areaName == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bar;
            // Declared as plain View, so any view class carrying the bar id passes and only its
            // absence triggers the error.
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.content_line_1;
            LinearLayout contentLine1 = rootView.findViewById(id);
            if (contentLine1 == null) {
                break missingId;
            }

            id = R.id.empty_view;
            RelativeLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.find_doc;
            LCardView findDoc = rootView.findViewById(id);
            if (findDoc == null) {
                break missingId;
            }

            id = R.id.home_title_bg;
            ImageView homeTitleBg = rootView.findViewById(id);
            if (homeTitleBg == null) {
                break missingId;
            }

            id = R.id.hospital;
            LCardView hospital = rootView.findViewById(id);
            if (hospital == null) {
                break missingId;
            }

            id = R.id.keshi_guahao;
            LCardView keshiGuahao = rootView.findViewById(id);
            if (keshiGuahao == null) {
                break missingId;
            }

            id = R.id.loading_view_1;
            LCardView loadingView1 = rootView.findViewById(id);
            if (loadingView1 == null) {
                break missingId;
            }

            id = R.id.more_doctor;
            FrameLayout moreDoctor = rootView.findViewById(id);
            if (moreDoctor == null) {
                break missingId;
            }

            id = R.id.pre;
            LCardView pre = rootView.findViewById(id);
            if (pre == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_1;
            MagicIndicator tabLayout1 = rootView.findViewById(id);
            if (tabLayout1 == null) {
                break missingId;
            }

            id = R.id.tab_more;
            ImageView tabMore = rootView.findViewById(id);
            if (tabMore == null) {
                break missingId;
            }

            id = R.id.tips_layout;
            LinearLayout tipsLayout = rootView.findViewById(id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.view_pager_1;
            ViewPager viewPager1 = rootView.findViewById(id);
            if (viewPager1 == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. The root cast here is the last
            // point at which bind can fail.
            return new FragmentMainBinding((ConstraintLayout) rootView, area, areaName, banner, bar,
                    contentLine1, emptyView, findDoc, homeTitleBg, hospital, keshiGuahao,
                    loadingView1, moreDoctor, pre, refreshLayout, search, searchLayout, tabLayout1,
                    tabMore, tipsLayout, tipsText, viewPager1);
        }
        // The message carries the full package:type/entry resource name, ending in id/tips_text in
        // the case traced above, so the missing view can be located in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
