/*
 * Shows one hospital's detail screen. The hospital id from the launching intent drives three POST
 * requests, and their callbacks fill the header, the description, the tags and a department pager.
 * The department response rebuilds the shared hospitalDepartments list. initMagicIndicator then
 * turns that list into one HospitalListFragment per page and a matching tab strip, both bound to
 * the same ViewPager. The tab-more button opens a selector built from the same list and jumps the
 * pager to the chosen index. Each callback writes only its own views and reaches them only through
 * safe calls on binding.
 */
package com.quarato.mygh.main.hospital

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarato.mygh.R
import com.quarato.mygh.activity.MoreFragment
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityHospitalInfoBinding
import com.quarato.mygh.http.HospitalContent
import com.quarato.mygh.http.HospitalDepartment
import com.quarato.mygh.http.HospitalInfo
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.ColorFlipPagerTitleView
import com.quarato.mygh.main.MyWrapPagerIndicator
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.widget.CommonNavigatorFix
import com.quarato.mygh.widget.SelectorContentView
import java.util.regex.Pattern
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class HospitalInfoActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any request is started; every callback touches views only
     * through safe calls on it.
     */
    private var binding: ActivityHospitalInfoBinding? = null
    private var isLoaded = false

    /**
     * The page the pager moves to each time the department tabs are rebuilt; it starts at 0.
     */
    var tabSelected = 0
    private var hospitalId = ""
    /**
     * Backs the pages, the tab titles and the selector entries. It is cleared and refilled on each
     * department response, with one leading entry built from a fixed label placed before the
     * server's departments.
     */
    val hospitalDepartments = arrayListOf<HospitalDepartment?>()
    private var department = ""

    /**
     * Accepts one or more digits, an optional single dot, more digits and an optional d or D
     * suffix. For example, "116.40" and "12." pass, while "-3.5", ".5", null and blank input fail.
     */
    fun isNumeric(str: String?): Boolean {
        return if (str.isNullOrBlank()) {
            false
        } else {
            val pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}")
            pattern.matcher(str).matches()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(false)

        // A missing extra becomes an empty id, which is still sent in all three requests.
        hospitalId = intent.getStringExtra("hospitalid").orEmpty()
        binding?.let { back(it.toolbar) }

        // The selector listener is set before the departments arrive. Each request below hands its
        // callback to enqueue and none waits for another, so their views can be filled in any
        // order.
        init()
        hospitalDepartment()
        hospitalContent()
        hospitalInfo()
    }

    /**
     * The pager index captured when the selector opens; it is passed to the selector as the
     * highlighted entry.
     */
    private var departmentIndex = -1

    fun init() {
        binding?.run {
            tabMore.setOnClickListener {
                // The button toggles the panel: a visible panel is hidden, and a hidden one is
                // refilled and shown.
                if (selectItemContent.isVisible) {
                    selectItemContent.isGone = true
                } else {
                    // Departments that are null, or whose name is null, are left out of the
                    // selector list.
                    val departmentNames = arrayListOf<String>()
                    hospitalDepartments.filterNotNull().forEach {
                        it.name?.run {
                            departmentNames.add(this)
                        }
                    }
                    // Read again at every opening, so the highlight reflects swipes and tab taps
                    // made since the last opening.
                    departmentIndex = viewPager.currentItem
                    selectorContent.init(this@HospitalInfoActivity, departmentIndex, departmentNames)
                    // Picking an entry hides the panel and jumps straight to that page without the
                    // scroll animation.
                    selectorContent.setOnItemClickListener(object :SelectorContentView.OnItemClicked{
                        override fun onItemClicked(position: Int) {
                            selectItemContent.isGone = true
                            viewPager.setCurrentItem(position, false)
                        }
                    })
                    selectItemContent.isVisible = true
                }
            }
        }
    }

    /**
     * Called after each department response. It replaces both the pager adapter and the tab
     * navigator, so the pages and the tabs come from the same list.
     */
    fun initMagicIndicator(tabLayout: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigatorFix(this)

        // Each page gets the hospital id and its department's name. Only index 0 gets true as the
        // first argument.
        val fragments: ArrayList<Fragment> = arrayListOf()
        hospitalDepartments.forEachIndexed { index, hospitalDepartment ->
            fragments.add(
                HospitalListFragment.newInstance(
                    index == 0, hospitalId, hospitalDepartment?.name)
            )
        }

        // Fragments are created once above and returned by position. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others
        // are held at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItemPosition(`object`: Any): Int {
                return (`object` as View).tag as Int
            }
            // The empty body means the adapter does not detach pages that leave the offscreen
            // range.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        }

        // The tab count reads hospitalDepartments directly. It matches the fragment count because
        // the list is filled before this method runs.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return hospitalDepartments.size
            }

            // Each title is a color-flip label wrapped in a badge view. It is black when idle and
            // white when selected, and a tap switches pages without animation.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                hospitalDepartments[index].run {
                    simplePagerTitleView.text = this?.name
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                simplePagerTitleView.normalColor = Color.BLACK
                simplePagerTitleView.selectedColor = Color.WHITE
                simplePagerTitleView.setOnClickListener {
                    viewPager.setCurrentItem(index, false)
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                // Stops any badge from being cleared automatically when its tab is selected.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MyWrapPagerIndicator(context)
            }
        }
        tabLayout.navigator = commonNavigator
        // Dividers from the simple_splitter drawable go only between tabs, not before the first
        // tab or after the last.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = resources.getDrawable(R.drawable.simple_splitter)
        commonNavigator.mReselectWhenLayout = false
        // Forwards the pager's scroll and selection events to the indicator, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager)
    }

    /**
     * Fills the logo, the HTML description, the address and the clinic time from one content
     * response.
     */
    private fun hospitalContent() {
        OKHttpUtils.post(false, arrayOf("id" to hospitalId)) { apic, request ->
            apic?.hospitalContent(request)?.enqueue(object : MyCallback<HospitalContent>(HospitalContent::class.java) {

            override fun onSuccess(result: HospitalContent?) {
                result?.let { hospital ->
                    binding?.run {
                        // The location button appears only when position has at least two
                        // comma-separated parts and both pass isNumeric, e.g. "116.40,39.90".
                        // Otherwise the button keeps its layout visibility and gets no listener.
                        val split = hospital.position?.split(",")
                        if (split != null && split.size > 1 && isNumeric(split[0]) && isNumeric(split[1])) {
                            locationBtn.isVisible = true
                            locationBtn.setOnClickListener {
                                // Passes the first two parts on as text, in the order they appear;
                                // any further parts are ignored.
                                val moreFragment = MoreFragment.newInstance("", hospital.name.orEmpty(), split[0], split[1])
                                moreFragment.show(supportFragmentManager, "")
                            }
                        }

                        // The image path is appended directly to the base URL. The placeholder
                        // shows while the image loads, and the result is cropped to a circle.
                        Glide.with(this@HospitalInfoActivity)
                            .load(OKHttpUtils.baseUrl + hospital.img).placeholder(R.mipmap.default_hospital)
                            .circleCrop()
                            .into(profile)
                        content1.text = StringUtils.getHtml(hospital.content)
                        address.text = hospital.address.orEmpty()

                        // The clinic-time row is shown only for non-blank text and hidden
                        // otherwise.
                        val mzJzTime = hospital.jztime
                        if (!mzJzTime.isNullOrBlank()) {
                            mzsjLy.isVisible = true
                            mzsjTv.text = mzJzTime
                        } else {
                            mzsjLy.isGone = true
                        }

                        // Opens a bottom sheet that renders the same HTML description again on
                        // each tap.
                        contentBtn.setOnClickListener {
                            val contentSheetDialog = BottomSheetDialog(this@HospitalInfoActivity, R.style.bottom_sheet_dialog)
                            contentSheetDialog.setContentView(R.layout.dialog_bottom_sheet)
                            val content = contentSheetDialog.findViewById<TextView>(R.id.content)
                            content?.text = StringUtils.getHtml(hospital.content)
                            contentSheetDialog.show()
                        }
                    }
                }
            }

            override fun onSuccessArray(result: List<HospitalContent>?) {

            }

            override fun onFailed(msg: String?) {
            }
        })
        }
    }

    /**
     * Every success path ends by rebuilding the pager and moving it to tabSelected. A failure only
     * shows the message.
     */
    private fun hospitalDepartment() {
        OKHttpUtils.post(false, arrayOf("id" to hospitalId)) { apic, request ->
            apic?.hospitalDepartment(request)?.enqueue(object : MyCallback<HospitalDepartment>(HospitalDepartment::class.java) {

            override fun onSuccess(result: HospitalDepartment?) {
                if (result != null) {
                    hospitalDepartments.clear()
                    // The fixed leading entry takes page 0, which is the one fragment created with
                    // true. The server's department follows it.
                    hospitalDepartments += HospitalDepartment("全部")
                    hospitalDepartments += result

                    binding?.run {
                        initMagicIndicator(tabLayout, viewPager)
                        viewPager.currentItem = tabSelected
                    }
                } else {
                    // A null result leaves a single placeholder tab, built from a different fixed
                    // label.
                    hospitalDepartments.clear()
                    hospitalDepartments.add(HospitalDepartment("暂无科室"))
                    binding?.run {
                        initMagicIndicator(tabLayout, viewPager)
                        viewPager.currentItem = tabSelected
                    }
                }
            }

            // A non-empty list gets the leading entry plus every item. A null or empty list gives
            // the single placeholder tab.
            override fun onSuccessArray(result: List<HospitalDepartment>?) {
                if (result != null) {
                    if (result.isNotEmpty()) {
                        hospitalDepartments.clear()
                        hospitalDepartments += HospitalDepartment("全部")
                        hospitalDepartments += result
                        binding?.run {
                            initMagicIndicator(tabLayout, viewPager)
                            viewPager.currentItem = tabSelected
                        }
                    } else {
                        hospitalDepartments.clear()
                        hospitalDepartments.add(HospitalDepartment("暂无科室"))
                        binding?.run {
                            initMagicIndicator(tabLayout, viewPager)
                            viewPager.currentItem = tabSelected
                        }
                    }
                } else {
                    hospitalDepartments.clear()
                    hospitalDepartments.add(HospitalDepartment("暂无科室"))
                    binding?.run {
                        initMagicIndicator(tabLayout, viewPager)
                        viewPager.currentItem = tabSelected
                    }
                }
            }

            override fun onFailed(msg: String?) {
                showToast(msg)
            }
        })
        }
    }

    /**
     * Fills the name and up to four tag labels. This request sends the id under the hospitalid
     * key, while the other two requests use id.
     */
    private fun hospitalInfo() {
        OKHttpUtils.post(false, arrayOf("hospitalid" to hospitalId)) { apic, request ->
            apic?.hospitalInfo(request)?.enqueue(object : MyCallback<HospitalInfo>(HospitalInfo::class.java) {

            override fun onSuccess(result: HospitalInfo?) {
                result?.run {
                    binding?.name?.text = this.name
                    val tagsSplit = tags?.split(",")
                    val labels = arrayOf(binding?.rankName1, binding?.rankName2, binding?.rankName3, binding?.rankName4)
                    // All four labels are hidden first, so tags left over from a longer earlier
                    // response do not stay visible.
                    labels.forEach {
                        it?.isGone = true
                    }
                    // Only the first four tags are shown: "A,B,C,D,E" fills all four labels and
                    // drops E. An empty string still splits into one empty tag, which makes the
                    // first label visible but blank.
                    tagsSplit?.forEachIndexed { index, s ->
                        if (index <= 3) {
                            labels[index]?.run {
                                text = s
                                isVisible = true
                            }
                        }
                    }
                }
            }

            override fun onSuccessArray(result: List<HospitalInfo>?) {

            }

            override fun onFailed(msg: String?) {
            }
        })
        }
    }
}
