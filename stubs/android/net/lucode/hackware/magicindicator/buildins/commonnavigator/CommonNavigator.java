// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator): a row of titles with an indicator, scrolled to follow the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private HorizontalScrollView mScrollView;
    private FrameLayout mContent;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private int mCurrentIndex;
    private float mCurrentOffset;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Unlike CommonNavigator, which returns at once when handed the adapter it already has,
        // this stub rebuilds the titles for the same adapter too; it registers no data observer
        // either, so the adapter cannot trigger a rebuild by itself.
        mAdapter = adapter;
        if (mTitleContainer != null) {
            notifyDataSetChanged();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** Titles share the full width instead of scrolling; set before the navigator is attached. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    /** When set, each layout re-applies the current selection and scrolls the titles to it. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    /** The row holding the titles; it exists once the navigator is attached and is kept across data changes. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (mTitleContainer == null) {
            mContent = new FrameLayout(getContext());
            mTitleContainer = new LinearLayout(getContext());
            if (mAdjustMode) {
                addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                mScrollView = new HorizontalScrollView(getContext());
                mScrollView.setHorizontalScrollBarEnabled(false);
                mScrollView.setFillViewport(true);
                mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        if (mTitleContainer == null) {
            return;
        }
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) {
            mContent.removeView((View) mIndicator);
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(getContext(), i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            // Under the titles, so a block indicator sits behind the text.
            mContent.addView((View) mIndicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= mTitleContainer.getChildCount()) {
            mCurrentIndex = 0;
        }
        onPageSelected(mCurrentIndex);
        onPageScrolled(mCurrentIndex, 0f, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds);
        }
        if (mReselectWhenLayout && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0f, 0);
        } else {
            // CommonNavigator's onLayout does nothing in this case; this stub still scrolls the
            // row back to the last known pager position.
            scrollToTitle(mCurrentIndex, mCurrentOffset);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        mCurrentOffset = positionOffset;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mTitleContainer.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) {
                continue;
            }
            IPagerTitleView title = (IPagerTitleView) v;
            if (i == position + 1) {
                title.onEnter(i, count, positionOffset);
            } else {
                title.onLeave(i, count, i == position ? positionOffset : 1f);
            }
        }
        scrollToTitle(position, positionOffset);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mTitleContainer.getChildAt(i);
            if (v instanceof IPagerTitleView) {
                if (i == position) {
                    ((IPagerTitleView) v).onSelected(i, count);
                } else {
                    ((IPagerTitleView) v).onDeselected(i, count);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // CommonNavigator also passes the state, and each selection, on to its indicator; here the
        // state only feeds the idle check in onLayout.
        mScrollState = state;
    }

    /** Keeps the title under the pager's position in the middle of a scrolling row. */
    private void scrollToTitle(int position, float offset) {
        if (mScrollView == null || position < 0 || position >= mTitleBounds.size()) {
            return;
        }
        Rect from = mTitleBounds.get(position);
        Rect to = position + 1 < mTitleBounds.size() ? mTitleBounds.get(position + 1) : from;
        float center = from.exactCenterX() + (to.exactCenterX() - from.exactCenterX()) * offset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }
}
