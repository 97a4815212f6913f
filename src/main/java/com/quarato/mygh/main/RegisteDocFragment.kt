/*
 * Shows a paged, filterable list of doctors: a department tab strip, a drop-down selector panel
 * for department or sort order, and a search box all feed departmentDoctors, which posts the
 * current filters and hands each page to the KRecyclerView. Loading starts the first time the
 * fragment is resumed or shown. After that it repeats only when the province id in
 * SharedPreferencesUtils differs from the one recorded at the last successful load. department()
 * fetches the department titles, puts "全部" first and rebuilds the tab strip and its pager of empty
 * fragments. The first page of every result gets a banner placeholder in front, which the binder
 * draws instead of a doctor card.
 */
package com.quarato.mygh.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.databinding.FragmentRegisteDocBinding
import com.quarato.mygh.http.DepartmentDoctors
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.utils.ViewUtils
import com.quarato.mygh.widget.CommonNavigatorFix
import com.quarato.mygh.widget.MyLayoutManager
import com.quarato.mygh.widget.SelectorContentView

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import www.linwg.org.lib.LCardView

class RegisteDocFragment : BaseFragment() {

    /**
     * Which list the shared selector panel is showing: 0 for departments (set by tabMore), 1 for
     * sort options (set by sort2Btn); the item-click handler reads it to decide which filter to
     * update.
     */
    private var type = 0
    /**
     * Department filter sent to the server; departmentDoctors sends "全部" as an empty string, so
     * both "" and "全部" mean no department filter.
     */
    internal var department = ""
    /**
     * Holds the sort label as displayed, not the API value; departmentDoctors translates it, and
     * any label it does not know, including "综合排序", becomes an empty sort.
     */
    private var sort = ""
    internal var binding: FragmentRegisteDocBinding? = null
    /**
     * Shared by onResume and onHiddenChanged so that whichever runs first does the single initial
     * load.
     */
    private var isFirst = true
    /**
     * Cleared and refilled on each successful response, so it holds only the most recent page,
     * including any banner placeholder.
     */
    internal val data = mutableListOf<DepartmentDoctors>()
    private var sortIndex = 0
    /**
     * Stays -1 until a department is picked; indexOf also yields -1 when the current department is
     * not among the fetched titles.
     */
    internal var departmentIndex = -1

    /**
     * Province the shown list was loaded for; each resume or show compares it with the stored
     * value to decide whether to reload.
     */
    internal var provinceId = ""
    /**
     * Show and hide toggles do not trigger onResume, so the same first-load and province-change
     * check is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isFirst) {
                isFirst = false
                provinceId = SharedPreferencesUtils.provinceId
                init()
            } else {
                // 判断是否需要重新获取数据
                val provinceId = SharedPreferencesUtils.provinceId
                // A province change restarts everything, including the tab titles, and not only
                // the list.
                if (provinceId != this.provinceId) {
                    this.provinceId = provinceId
                    init()
                }
            }
        }
    }

    /**
     * Starts two loads: page 1 right away, and department(), which requests page 1 again once the
     * titles arrive.
     */
    fun init() {
        departmentDoctors("1")
        department()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            provinceId = SharedPreferencesUtils.provinceId
            init()
        } else {
            // 判断是否需要重新获取数据
            val provinceId = SharedPreferencesUtils.provinceId
            if (provinceId != this.provinceId) {
                this.provinceId = provinceId
                init()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisteDocBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Undoes the highlight that sort2Btn puts on the sort label; every path that closes the panel
     * calls it.
     */
    private fun unselected() {
        binding?.apply {
            sort2Tv.setTextColor(resources.getColor(R.color.text_black_color))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setHeight(context, binding?.bar)
        binding?.apply {
            // Closes the panel if it is open; otherwise fetches the department titles and opens
            // the panel with the current department preselected.
            tabMore.setOnClickListener {
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    type = 0
                    showLoading(true)
                    RegistDocUtils.getTitles {
                        showLoading(false)
                        // For example, while department is still empty there is no match, so the
                        // selector receives -1.
                        departmentIndex = it.indexOf(department)
                        selectorContent.init(context, departmentIndex, it)
                        selectItemContent.visibility = View.VISIBLE
                    }
                }
            }
            sort2Btn.setOnClickListener {
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    type = 1
                    // These four labels are the only values sort can take from the panel;
                    // departmentDoctors maps the last three to API field names.
                    selectorContent.init(
                        context, sortIndex, arrayListOf(
                            "综合排序", "挂号量排序", "评价数排序", "满意度排序"
                        ), true
                    )
                    selectItemContent.visibility = View.VISIBLE
                    sort2Tv.setTextColor(resources.getColor(R.color.main_color))
                }
            }
            selectorContent.setOnItemClickListener(object : SelectorContentView.OnItemClicked {
                @SuppressLint("SetTextI18n")
                override fun onItemClicked(position: Int) {
                    // first is kept as the selected index and second as the filter text; an empty
                    // text clears the matching filter.
                    val content = selectorContent.selectedContent()
                    val str = content.second
                    if (type == 0) {
                        departmentIndex = content.first
                        department = if (str.isNotEmpty()) str else ""
                    } else {
                        sortIndex = content.first
                        if (str.isEmpty()) {
                            sort = ""
                            // With no sort text the label reads "不限" and an empty sort is sent.
                            sort2Tv.text = "不限"
                        } else {
                            sort = str
                            sort2Tv.text = str
                        }
                    }
                    // The refresh callback gets the page from the list view and calls
                    // departmentDoctors, which reads the department or sort just updated above.
                    kRecyclerView.autoRefresh({
                        departmentDoctors(it)
                    })
                    showLoading(true)
                    selectItemContent.visibility = View.GONE
                    unselected()
                }
            })
            background.setOnClickListener {
                selectItemContent.visibility = View.GONE
                unselected()
            }
            // A search restarts at page 1 with the typed key; returning false leaves the action
            // unconsumed so default IME handling still runs.
            searchBox.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Paging and refresh calls send the key left in the search box.
                    departmentDoctors("1", searchBox.text.toString())
                }
                false
            }
        }
        // The two trailing lambdas are the refresh and load-more callbacks; both call
        // departmentDoctors with the requested page, and the key defaults to the current search
        // text.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<DepartmentDoctors> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_main_doctor, parent, false)
                return MyViewHolder(view)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: DepartmentDoctors?) {
                if (holder is MyViewHolder && t != null) {
                    // The banner row appears only at position 0. It hides the card, resets the
                    // item to full width and wrap-content height, and returns before any doctor
                    // fields are read.
                    if (position == 0 && t.isBanner) {
                        holder.xys_banner.visibility = View.VISIBLE
                        holder.content_view1.visibility = View.GONE
                        holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        return
                    } else {
                        // A recycled holder may last have been the banner, so both visibilities
                        // are reset for normal rows.
                        holder.xys_banner.visibility = View.GONE
                        holder.content_view1.visibility = View.VISIBLE
                    }
                    // userimg is a path appended to OKHttpUtils.baseUrl; the profile placeholder
                    // shows until the image loads.
                    Glide.with(this@RegisteDocFragment)
                        .load(OKHttpUtils.baseUrl + t.userimg)
                        .placeholder(R.mipmap.profile)
                        .circleCrop()
                        .into(holder.profile)
                    // Any non-blank count other than "0" gives the main-colour "预约挂号" button;
                    // null, blank or "0" gives the grey "无号" state.
                    val okNum = t.docsurenum
                    if (!okNum.isNullOrBlank() && okNum != "0") {
                        holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.main_color))
                        holder.confirmTv.text = "预约挂号"
                    } else {
                        holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                        holder.confirmTv.text = "无号"
                    }
                    holder.name1.text = t.user
                    holder.name_title_tv.text = t.job
                    holder.duties.text = t.position
                    holder.hospital.text = t.hospital

                    holder.ysfwf.text = t.price
                    holder.hpl_text?.text = buildString {
                        val hpnum = t.hpnum
                        // A missing, "null" or "0" rating falls back to 100, so the text reads
                        // "100%"; a value of "97" shows "97%".
                        append(if (!hpnum.isNullOrBlank() && hpnum != "null" && hpnum != "0") hpnum else "100")
                        append("%")
                    }
                    holder.ghl_text?.text = buildString {
                        val ordernum = t.ordernum
                        // A missing or "0" order count shows "---" instead of a number.
                        append(if (!ordernum.isNullOrBlank() && ordernum != "0") ordernum else "---")
                    }
                    // The HTML intro is converted by StringUtils.getHtml and prefixed with "简介：";
                    // a null result leaves just the prefix.
                    holder.content1?.text = StringUtils.getHtml(t.content).let { "简介：${it ?: ""}" }
                    // Tags are comma separated; empty pieces from ",," or a trailing comma are
                    // dropped, and the inner list is hidden when nothing remains.
                    val userTags = t.usertags?.split(",")?.filter { it.length > 0 }
                    if (!userTags.isNullOrEmpty()) {
                        holder.recyclerView.visibility = View.VISIBLE
                    } else {
                        holder.recyclerView.visibility = View.GONE
                    }
                    // A new layout manager and adapter are set on every bind, so a recycled inner
                    // list shows this doctor's tags; the adapter receives userTags even when it is
                    // null.
                    val layoutManager = MyLayoutManager()
                    layoutManager.isAutoMeasureEnabled = true
                    holder.recyclerView.layoutManager = layoutManager
                    holder.recyclerView.adapter = MyAdapter(userTags)
                    // at most 8 short tags are shown as "good at" labels
                    val goodAtTags = t.tags?.split(",")?.filter { it.length < 5 }?.filter { it.isNotEmpty() }?.take(8)
                    // Example: "内科,外科,心脏病学术,儿科" keeps three tags ("心脏病学术" has five characters), so
                    // the second row is hidden. Five to eight tags show both rows, and a null tags
                    // field also reaches the last branch.
                    if (goodAtTags != null && goodAtTags.isEmpty()) {
                        holder.good_at_layout.visibility = View.GONE
                    } else if (goodAtTags != null && goodAtTags.size < 5) {
                        holder.good_at_layout.visibility = View.VISIBLE
                        holder.good_at_ly2.visibility = View.GONE
                    } else {
                        holder.good_at_layout.visibility = View.VISIBLE
                        holder.good_at_ly2.visibility = View.VISIBLE
                    }
                    // All eight labels are first set INVISIBLE, which keeps their space and clears
                    // text left by a recycled row. Then one label is shown per kept tag; take(8)
                    // keeps every index inside the eight views.
                    holder.listView.forEach {
                        it.visibility = View.INVISIBLE
                    }
                    goodAtTags?.forEachIndexed { i, goodAt ->
                        holder.listView[i].visibility = View.VISIBLE
                        holder.listView[i].text = goodAt
                    }
                    // Opens the doctor detail screen, passing the doctor's id under "doctorsid".
                    holder.itemView.setOnClickListener {
                        startActivity(
                            Intent(activity, DoctorInfoActivity::class.java)
                                .putExtra("doctorsid", t.id)
                        )
                    }
                }
            }
        }, 15, { departmentDoctors(it) }, { departmentDoctors(it) })

        // The pager only drives the tab indicator: every page is an EmptyFragment, and with this
        // behaviour only the visible one reaches the resumed state.
        adapter1 = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments1[position]
            }

            override fun getCount(): Int {
                return fragments1.size
            }

            // Overriding without calling super means pages are not detached when they leave the
            // pager's window.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }

            // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the list
            // that initMagicIndicator rebuilds replaces the old pages.
            override fun getItemPosition(o: Any): Int {
                return POSITION_NONE
            }
        }
        binding?.viewPager1?.adapter = adapter1
        commonNavigator1 = CommonNavigatorFix(activity)
        commonNavigator1?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles1.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)

                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = titles1[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                simplePagerTitleView.normalColor = Color.BLACK
                simplePagerTitleView.selectedColor = Color.WHITE
                // The department is set inside the refresh callback, just before page 1 is
                // requested. The pager then jumps to the tab without animation so the indicator
                // follows.
                simplePagerTitleView.setOnClickListener {
                    showLoading(true)
                    binding?.kRecyclerView?.autoRefresh({
                        department = titles1[index]
                        departmentDoctors("1")
                    })
                    binding?.viewPager1?.setCurrentItem(index, false)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MyWrapPagerIndicator(context)
            }

        }

        binding?.tabLayout1?.navigator = commonNavigator1
        val titleContainer = commonNavigator1?.titleContainer
        // simple_splitter dividers go only between titles; padding is 9dp on the left and 6dp on
        // the other sides.
        titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer?.setPadding(
            UIUtil.dip2px(activity, 9.0), UIUtil.dip2px(
                activity, 6.0
            ), UIUtil.dip2px(activity, 6.0), UIUtil.dip2px(activity, 6.0)
        )
        titleContainer?.setDividerDrawable(resources.getDrawable(R.drawable.simple_splitter))

        // Links the indicator to the pager's scroll and selection, so the tab highlight follows
        // setCurrentItem calls.
        ViewPagerHelper.bind(binding?.tabLayout1, binding?.viewPager1)
    }

    /**
     * The default key is read from the search box at call time, so refresh, load-more and tab taps
     * keep the current search text.
     */
    private fun departmentDoctors(page: String, key: String = binding?.searchBox?.text?.toString() ?: "") {
        // "全部" is the entry department() puts first in the tab list; it is sent as an empty
        // department.
        val term = if (department == "全部") "" else department
        // Example: sort "满意度排序" sends "hpnum", while "综合排序" or "" sends "".
        val s = when (sort) {
            "挂号量排序" -> "ordernum"
            "评价数排序" -> "evaluatehnum"
            "满意度排序" -> "hpnum"
            else -> ""
        }
        OKHttpUtils.post(false, "department" to term, "page" to page, "sort" to s, "key" to key) { apic, requestBody ->
            apic?.departmentDoctors(requestBody)?.enqueue(object : MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                // A single-object response only stops the loading indicator; the list is left as
                // it was.
                override fun onSuccess(t: DepartmentDoctors?) {
                    showLoading(false)
                }

                override fun onSuccessArray(t: List<DepartmentDoctors>?) {
                    showLoading(false)
                    // Records the province at load time, so a later resume reloads only if it has
                    // changed since.
                    provinceId = SharedPreferencesUtils.provinceId
                    val list = arrayListOf<DepartmentDoctors>()
                    // the first page starts with the banner item
                    if ("1" == page) {
                        // A placeholder with empty text fields and true as its last argument; the
                        // binder draws it as the banner when it sits at position 0 with isBanner
                        // set.
                        list.add(DepartmentDoctors("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", true))
                    }
                    t?.let {

                        list.addAll(it)
                    }
                    // data keeps just this response, while the list view receives the same items
                    // through finishLoadMore.
                    data.clear()
                    data.addAll(list)
                    binding?.kRecyclerView?.finishLoadMore(list)
                }

                override fun onFailed(message: String?) {
                    // Ends the list's loading state with true instead of a page, then shows the
                    // failure message as a toast.
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }

    /**
     * Created in onViewCreated and null before that, so the ?. calls in initMagicIndicator do
     * nothing if titles arrive earlier.
     */
    private var adapter1: FragmentPagerAdapter? = null
    private var commonNavigator1: CommonNavigatorFix? = null

    /**
     * Rebuilds the tabs as "全部" followed by the fetched departments, then reloads page 1; because
     * init also requests page 1, the first page is requested twice.
     */
    private fun department() {
        RegistDocUtils.getTitles {
            showLoading(false)
            titles1.clear()
            titles1.add(0, "全部")
            titles1.addAll(it)
            initMagicIndicator()
            departmentDoctors("1")
        }
    }

    /**
     * One EmptyFragment per title, kept the same size as titles1 by initMagicIndicator.
     */
    private val fragments1 = arrayListOf<Fragment>()
    internal val titles1 = arrayListOf<String>()

    /**
     * Must run after titles1 is filled. It sizes fragments1 to match, notifies both the pager
     * adapter and the navigator, and resets to tab 0, which is "全部".
     */
    private fun initMagicIndicator() {
        fragments1.clear()
        titles1.forEach { _ ->
            fragments1.add(EmptyFragment())
        }
        adapter1?.notifyDataSetChanged()
        commonNavigator1?.notifyDataSetChanged()
        commonNavigator1?.mReselectWhenLayout = true
        binding?.viewPager1?.currentItem = 0
    }

    /**
     * Views of one doctor card; hpl_text, ghl_text and content1 are nullable, and the binder skips
     * them when the layout lacks those ids.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val profile: ImageView = view.findViewById(R.id.profile)
        val name1: TextView = view.findViewById(R.id.name1)
        val name_title_tv: TextView = view.findViewById(R.id.name_title_tv)
        val duties: TextView = view.findViewById(R.id.duties)
        val hospital: TextView = view.findViewById(R.id.hospital)
        val ddzy: ImageView = view.findViewById(R.id.ddzy)
        val hpl_text: TextView? = view.findViewById(R.id.hpl_text)
        val ghl_text: TextView? = view.findViewById(R.id.ghl_text)
        val content1: TextView? = view.findViewById(R.id.content1)
        val confirmBg: LCardView = view.findViewById(R.id.confirm_button)
        val confirmTv: TextView = view.findViewById(R.id.confirm_tv)
        val ysfwf: TextView = view.findViewById(R.id.ysfwf)
        val content_view1: LCardView = view.findViewById(R.id.content_view1)
        val xys_banner: ConstraintLayout = view.findViewById(R.id.xys_banner)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val good_at_layout: ConstraintLayout = view.findViewById(R.id.good_at_layout)
        val good_at_ly2: LinearLayout = view.findViewById(R.id.good_at_ly2)
        /**
         * The eight good-at labels, filled by index; their number matches take(8) in the binder.
         */
        val listView = listOf(
            view.findViewById<TextView>(R.id.good_at_0),
            view.findViewById<TextView>(R.id.good_at_1),
            view.findViewById<TextView>(R.id.good_at_2),
            view.findViewById<TextView>(R.id.good_at_3),
            view.findViewById<TextView>(R.id.good_at_4),
            view.findViewById<TextView>(R.id.good_at_5),
            view.findViewById<TextView>(R.id.good_at_6),
            view.findViewById<TextView>(R.id.good_at_7)
        )
    }

    companion object {
        /**
         * Key under which newInstance stores the department argument.
         */
        internal const val ARG_PARAM1 = "department"

        @JvmStatic
        fun newInstance(department: String?) =
            RegisteDocFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, department ?: "")
                }
            }
    }
}
