/*
 * Hosts four search-result tabs for one query passed in the "search" extra. onCreate binds the
 * layout, shows the query in the search bar, and then builds the pager and tab strip. Each tab's
 * newInstance receives the same query. A MagicIndicator CommonNavigator draws the titles and
 * underline, and ViewPagerHelper keeps it in step with the ViewPager. Other screens can switch
 * tabs by posting an EventSelectContent tagged "pager" whose content is the tab index.
 */
package com.quarato.mygh.main.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.quarato.mygh.R
import com.quarato.mygh.base.EventBusActivity
import com.quarato.mygh.databinding.ActivitySearchResultBinding
import com.quarato.mygh.login.EventSelectContent
import com.quarato.mygh.main.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.Subscribe

class SearchResultActivity : EventBusActivity() {
    var binding: ActivitySearchResultBinding? = null

    /**
     * Only the "pager" tag is handled. Its content must parse as an integer or toInt throws; for
     * example, "2" scrolls smoothly to the doctor tab.
     */
    @Subscribe
    fun event(event: EventSelectContent) {
        if (event.myTag == "pager") {
            binding?.viewPager?.setCurrentItem(event.content.toInt(), true)
        }
    }

    /**
     * Query text from the launching intent. It is empty when the extra is missing.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        searchText = intent?.getStringExtra("search") ?: ""
        binding?.let { v ->
            back(v.toolbar)
            v.searchTv.text = searchText
            // Tapping the search bar closes this screen instead of editing the query in place.
            v.search.setOnClickListener {
                finish()
            }
        }

        initMagicIndicator()
    }

    /**
     * 初始化MagicIndicator
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        val fragments = ArrayList<Fragment>()
        // Titles match fragments by index, so both lists must keep the same length and order:
        // comprehensive, hospital, doctor, disease.
        val mTitleDataList = arrayOf("综合", "医院", "医生", "疾病")
        fragments.add(TotalFragment.newInstance(searchText))
        fragments.add(SearchHospitalFragment.newInstance(searchText))
        fragments.add(SearchDoctorFragment.newInstance(searchText))
        fragments.add(SearchDiseaseFragment.newInstance(searchText))

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is resumed and the
        // others stop at started.
        binding?.viewPager?.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItemPosition(`object`: Any): Int {
                    return (`object` as View).tag as Int
                }

                // This is left empty without calling super, so pages that leave the offscreen
                // range are not detached and keep their fragments and loaded results.
                override fun destroyItem(
                    container: ViewGroup,
                    position: Int,
                    `object`: Any
                ) {
                }
            }
        // Supplies the title views and the underline for the tab strip, one title per entry in
        // mTitleDataList.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = UIUtil.dip2px(context, 14.0).toFloat()
                // MODE_EXACTLY draws the underline at the fixed 14dp width instead of the title's
                // width, and yOffset lifts it by 2dp.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(Color.parseColor("#3388FF"))
                return indicator
            }

            override fun getTitleWeight(
                context: Context?,
                index: Int
            ): Float {
                // Equal weights, together with isAdjustMode set below, give each of the four
                // titles a quarter of the strip.
                return 1.0F
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val titleContainer = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                // Both colors are black, so the selected tab is marked only by the scale
                // transition and the underline.
                simplePagerTitleView.normalColor = Color.BLACK
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title jumps to its page without animation, unlike the smooth
                    // scroll the event handler uses.
                    binding?.viewPager?.setCurrentItem(
                        index,
                        false
                    )
                }
                titleContainer.innerPagerTitleView = simplePagerTitleView
                // Badges stay in place when a title is selected.
                titleContainer.isAutoCancelBadge = false
                return titleContainer
            }

            override fun getCount(): Int {
                return mTitleDataList.size
            }
        }
        commonNavigator.isAdjustMode = true
        binding?.tabLayout?.navigator = commonNavigator
        // The title container is created when the navigator is attached to the tab layout, so
        // these settings must come after that assignment.
        val titleContainer = commonNavigator.titleContainer
        // Dividers from simple_splitter are drawn only between titles. The padding values are
        // given in dp and converted to pixels.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.setPadding(
            UIUtil.dip2px(this, 9.0),
            UIUtil.dip2px(this, 6.0),
            UIUtil.dip2px(this, 6.0),
            UIUtil.dip2px(this, 6.0)
        )
        titleContainer.dividerDrawable =
            resources.getDrawable(R.drawable.simple_splitter)
        // Forwards pager scroll and selection to the indicator, so the underline follows swipes as
        // well as taps.
        ViewPagerHelper.bind(binding?.tabLayout, binding?.viewPager)
    }
}
