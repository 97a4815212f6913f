/*
 * Shows a paged list of hospitals from the server, with a strip of department tabs, a shared
 * overlay for choosing a department or a sort order, and a search box. Loading starts once, on
 * first resume inside ChooseHospitalActivity or on first show inside MainActivity, and again in
 * MainActivity whenever the stored province id changes. init() gets a location fix when permission
 * allows, then calls department() to build the tabs and hospitals("1") to load the first page.
 * Tabs, the overlay and the search box change the shared fields department, sort, lat, lon or the
 * search text, then reload through hospitals(). Results go to kRecyclerView, and page 1 is
 * prefixed with a banner placeholder row.
 */
package com.quarato.mygh.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quarato.mygh.MainActivity
import com.quarato.mygh.R
import com.quarato.mygh.activity.ChooseHospitalActivity
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.databinding.FragmentRegisterBinding
import com.quarato.mygh.http.Hospital
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.LocationUtils
import com.quarato.mygh.utils.MyUtils
import com.quarato.mygh.utils.ViewUtils
import com.quarato.mygh.widget.CommonNavigatorFix
import com.quarato.mygh.widget.MyAlertDialog
import com.quarato.mygh.widget.OnDialogCloseListener
import com.quarato.mygh.widget.RoundCornersTransformation
import com.quarato.mygh.widget.SelectorContentView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import www.linwg.org.lib.LCardView

/**
 * 首页 - 挂号
 */
class HospitalFragment : BaseFragment() {

    /**
     * Adapter for viewPager1. Its pages are EmptyFragment placeholders from fragments1, so the
     * pager only carries the selected tab position for the indicator.
     */
    private var adapter1: FragmentPagerAdapter? = null
    var binding: FragmentRegisterBinding? = null
    /**
     * Navigator that renders titles1 as the tabs inside tabLayout1.
     */
    private var commonNavigator1: CommonNavigatorFix? = null
    /**
     * Index of the last chosen sort label. It is passed back to the selector so the overlay marks
     * the current choice.
     */
    private var sortIndex: Int = 0
    /**
     * Tells the overlay's item listener which list is showing: 0 for departments, 1 for sort
     * labels.
     */
    private var type: Int = 0
    /**
     * Department name sent to the server. An empty value sends no department; a tab click sets it
     * to that tab's title text.
     */
    var department: String = ""
    /**
     * Sort label as shown to the user. hospitals() maps it to the server's sort key.
     */
    private var sort: String = ""

    /**
     * Guards the one-time first load in onResume and onHiddenChanged.
     */
    private var isFirst: Boolean = true
    /**
     * Position of department in the list from RegistDocUtils.getTitles, or -1 when it is not
     * found. The matching tab is one higher, because titles1 starts with "全部".
     */
    var departmentIndex = -1
    /**
     * Coordinates from LocationUtils. They stay empty until a location fix arrives, and are sent
     * empty in that case.
     */
    var lon = ""
    var lat = ""
    /**
     * Province id seen at the last load. It is compared with the stored value to decide whether to
     * reload.
     */
    var provinceId = ""

    /**
     * Inside ChooseHospitalActivity the first load runs on the first resume only. Later resumes do
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if(activity is ChooseHospitalActivity){
            if(isFirst){
                isFirst = false
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            }
        }
    }

    /**
     * Inside MainActivity the fragment is shown and hidden rather than resumed. The first show
     * loads. Later shows reload only when the stored province id differs from provinceId, for
     * example after the user picks another province elsewhere.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(activity is MainActivity){
            if(!hidden){
                if (isFirst){
                    isFirst = false
                    provinceId = SharedPreferencesUtils.getProvinceId()
                    init()
                }else{
                    if(SharedPreferencesUtils.getProvinceId() != provinceId){
                        provinceId = SharedPreferencesUtils.getProvinceId()
                        init()
                    }
                }
            }
        }
    }

    /**
     * Both branches end in department() then hospitals("1"). With permission granted, the load
     * waits for a location fix so the first query already carries coordinates. Without it, a
     * rationale dialog is shown first, and the system request runs only after the dialog closes.
     */
    fun init(){
        if (XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            LocationUtils.getLocation(context) { lon: String, lat: String ->
                this@HospitalFragment.lon = lon
                this@HospitalFragment.lat = lat
                department()
                hospitals("1")
            }
        } else {
            val dialog = MyAlertDialog(requireContext())
            dialog.showAlertDialog("申请位置权限说明","获取位置信息便于您查看您当前位置附件的医院。")
            dialog.setOnDialogCloseListener(object : OnDialogCloseListener {
                override fun onDialogClosed() {
                    XXPermissions.with(this@HospitalFragment.requireContext())
                        .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                                LocationUtils.getLocation(context) { lon: String, lat: String ->
                                    this@HospitalFragment.lon = lon
                                    this@HospitalFragment.lat = lat
                                    department()
                                    hospitals("1")
                                }
                            }

                            // On denial the lists still load, using whatever lat and lon already
                            // hold, which is empty unless an earlier fix set them.
                            override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                                department()
                                hospitals("1")
                            }
                        })
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * binding was assigned on the line above, so the !! cannot fail here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Resets the sort label's colour, which is highlighted while the sort list is open. The
     * department button is never recoloured.
     */
    private fun unselected(){
        binding?.run {
            sort2Tv.setTextColor(resources.getColor(R.color.text_black_color))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setHeight(context, binding?.bar)
        binding?.run {
            // Acts as a toggle: a tap while the overlay is open just closes it. When opening, the
            // titles are fetched asynchronously and the overlay appears only after they arrive.
            // indexOf gives -1 when department is empty or not in the list.
            tabMore.setOnClickListener {
                if(selectItemContent.isVisible){
                    selectItemContent.visibility = View.GONE
                    unselected()
                }else{
                    type = 0
                    showLoading(true)
                    RegistDocUtils.getTitles{
                        showLoading(false)
                        departmentIndex = it.indexOf(department)
                        selectorContent.init(context, departmentIndex, it)
                        selectItemContent.visibility = View.VISIBLE
                    }
                }
            }
            // The sort labels are fixed. hospitals() matches them by text, not by index, so "综合排序"
            // falls through to an empty sort key.
            sort2Btn.setOnClickListener {
                if(selectItemContent.isVisible){
                    selectItemContent.visibility = View.GONE
                    unselected()
                }else{
                    type = 1
                    selectorContent.init(context, sortIndex, arrayListOf("综合排序","挂号量排序","距离排序","医保"), true)
                    selectItemContent.visibility = View.VISIBLE
                    sort2Tv.setTextColor(resources.getColor(R.color.main_color))
                }
            }
            // type decides which field the chosen item updates. For departments, the pager moves
            // to departmentIndex + 1; picking department index 2 selects tab 3, since tab 0 is
            // "全部". An empty selected text clears the filter, and for sort it also shows "不限" on
            // the label. Either way the list then reloads from the refresh callback.
            selectorContent.setOnItemClickListener(object : SelectorContentView.OnItemClicked {
                override fun onItemClicked(position: Int) {
                    if(type == 0){
                        departmentIndex = selectorContent.selectedContent().first
                        department = if (selectorContent.selectedContent().second?.isEmpty() == true) "" else selectorContent.selectedContent().second
                        binding?.viewPager1?.setCurrentItem(departmentIndex + 1, false)
                    }else{
                        sortIndex = selectorContent.selectedContent().first
                        val txt = if (selectorContent.selectedContent().second?.isEmpty() == true) "不限" else selectorContent.selectedContent().second
                        sort = if (selectorContent.selectedContent().second?.isEmpty() == true) "" else selectorContent.selectedContent().second
                        sort2Tv.text = txt
                    }
                    kRecyclerView.autoRefresh {
                        hospitals(it)
                    }
                    showLoading(true)
                    selectItemContent.visibility = View.GONE
                    unselected()
                }
            })
            // The keyboard's search action loads page 1 with the typed text. Later refreshes keep
            // that text too, because hospitals() reads the search box for its default key.
            // Returning false leaves the editor's default handling in place.
            searchBox.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索时的逻辑
                        hospitals("1", searchBox.text.toString())
                        (activity as BaseActivity).hideKeyboard()
                    }
                    return false
                }
            })
            // Tapping the dimmed area outside the overlay closes it without changing any filter.
            background.setOnClickListener {
                selectItemContent.visibility = View.GONE
                unselected()
            }
        }

        // Sets up kRecyclerView with a holder factory and a binder. Both trailing callbacks
        // receive a page string and both forward it to hospitals().
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<Hospital> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.item_register_hospital, parent, false)
                return MyViewHolder(view)
            }

            override fun onBindMyViewHolder(position: Int, myViewHolder: RecyclerView.ViewHolder, t: Hospital?) {
                if(myViewHolder is MyViewHolder && t != null){
                    // Row 0 of a first page is the isBanner placeholder that hospitals() inserts.
                    // It shows the banner layout instead of a hospital card.
                    if (position == 0 && t.isBanner) {
                        myViewHolder.xyy_banner.visibility = View.VISIBLE
                        myViewHolder.content_view1.visibility = View.GONE
                        myViewHolder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else {
                        // Holders are recycled, so every bind sets both layouts' visibility
                        // explicitly.
                        myViewHolder.xyy_banner.visibility = View.GONE
                        myViewHolder.content_view1.visibility = View.VISIBLE
                        Glide.with(this@HospitalFragment)
                            .load(OKHttpUtils.baseUrl + t.img)
                            .placeholder(R.mipmap.default_hospital)
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundCornersTransformation(
                                        context,
                                        resources.getDimensionPixelSize(R.dimen.dp_8),
                                        RoundCornersTransformation.CornerType.ALL
                                    )
                                )
                            )
                            .into(myViewHolder.profile)
                        myViewHolder.hospital.text = t.name
                        // All three tag views are hidden first, then up to three comma-separated
                        // tags are shown. Tags "A,B,C,D" show A, B and C. An empty tags string
                        // splits into one empty item, so the first tag view is shown blank.
                        myViewHolder.listView.forEach {
                            it.visibility = View.GONE
                        }
                        t.tags.split(",").take(3).forEachIndexed { index, string ->
                            myViewHolder.listView[index].visibility = View.VISIBLE
                            myViewHolder.listView[index].text = string
                        }
                        // Opens the detail screen, passing the hospital id and address as extras.
                        myViewHolder.itemView.setOnClickListener {
                            startActivity(
                                Intent(activity,HospitalInfoActivity::class.java)
                                    .putExtra("hospitalid", t.id)
                                .putExtra("address", t.address)
                            )
                        }
                        myViewHolder.address.text = t.address

                        // A numeric positions value is shown as kilometres with two decimals plus
                        // the city name: "3.14159" in "Hangzhou" becomes "3.14km Hangzhou". A
                        // non-numeric value clears the text.
                        if (MyUtils.isNumeric(t.positions)){
                            val distance = t.positions?.toDoubleOrNull()
                            if (distance != null) {
                                val string = String.format("%.2f", distance)
                                myViewHolder.positionTv.text = "${string}km ${t.cityname}"
                            }
                        } else {
                            myViewHolder.positionTv.text = ""
                        }

                    }
                }
            }
        }, 15, {
            hospitals(it)
        }, {
            hospitals(it)
        })

        // getItemPosition returns POSITION_NONE, so notifyDataSetChanged re-queries every page
        // after fragments1 is rebuilt. The empty destroyItem keeps pages that were already created
        // attached.
        adapter1 = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments1[position]
            }

            override fun getCount(): Int {
                return fragments1.size
            }

            // Pages are never destroyed
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }

        binding?.viewPager1?.also {
            it.adapter = adapter1
        }

        commonNavigator1 = CommonNavigatorFix(activity)
        commonNavigator1?.also {
            // The adapter reads titles1 each time it is asked, so notifyDataSetChanged after
            // titles1 changes rebuilds the tabs.
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles1.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val badgePagerTitleView = BadgePagerTitleView(context)

                    val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                    simplePagerTitleView.text = titles1[index]
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    simplePagerTitleView.normalColor = Color.BLACK
                    simplePagerTitleView.selectedColor = Color.WHITE
                    // A tab click shows the loader and refreshes the list. Inside the refresh
                    // callback it sets department to this tab's title and loads page 1. It also
                    // moves the pager without animation so the indicator follows.
                    simplePagerTitleView.setOnClickListener {
                        showLoading(true)
                        binding?.kRecyclerView?.autoRefresh {
                            department = titles1[index]
                            hospitals("1")
                        }
                        binding?.viewPager1?.setCurrentItem(index, false)
                    }

                    badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                    badgePagerTitleView.isAutoCancelBadge = false

                    return badgePagerTitleView
                }


                override fun getIndicator(context: Context): IPagerIndicator? {
                    return MyWrapPagerIndicator(context)
                }
            }
        }

        binding?.tabLayout1?.setNavigator(commonNavigator1)

        // Adds middle dividers and dp-based padding to the tab container, but only when the
        // navigator has created that container.
        commonNavigator1?.also {
            val titleContainer: LinearLayout? = it.titleContainer
            if (titleContainer != null) {
                it.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
            if (titleContainer != null) {
                titleContainer.setPadding(
                    UIUtil.dip2px(
                        activity,
                        9.0
                    ),
                    UIUtil.dip2px(
                        activity,
                        6.0
                    ),
                    UIUtil.dip2px(
                        activity,
                        6.0
                    ),
                    UIUtil.dip2px(
                        activity, 6.0
                    )
                )
            }

            if (titleContainer != null) {
                titleContainer.dividerDrawable = resources.getDrawable(R.drawable.simple_splitter)
            }
        }

        // Links the indicator to the pager, so pager page changes move the selected tab.
        ViewPagerHelper.bind(
            binding?.tabLayout1, binding?.viewPager1
        )
    }

    /**
     * key defaults to the current search box text, so paging and refreshes keep the active search.
     * The sort label is mapped to the server key by text, and any other label, or none, sends an
     * empty sort. Coordinates are sent under "lat" and "long".
     */
    private fun hospitals(page: String, key: String = binding?.searchBox?.text?.toString() ?: ""){


        OKHttpUtils.post(false,
            "key" to key,
            "lat" to lat,
            "long" to lon,
            "department" to department,
            "page" to page,
            "sort" to when(sort) {
                "距离排序" -> "positions"
                "挂号量排序" -> "ordernum"
                "医保" -> "insurance"
                else -> ""
            }
        ){ apic, request ->
            apic?.hospital(request)?.enqueue(object : MyCallback<Hospital>(Hospital::class.java){
                // Every result, including an empty one, goes to finishLoadMore. On page 1 the
                // banner placeholder comes first, so row 0 is always the banner there. provinceId
                // is refreshed after each successful page.
                override fun onSuccessArray(t: MutableList<Hospital>?) {
                    showLoading(false)
                    val list = arrayListOf<Hospital>()
                    if("1" == page){
                        list.add(
                            Hospital(
                            "", "", "", "", "", "", "", "", "", "", "", true
                        ))
                    }
                    if (t != null) {
                        list.addAll(t)
                    }
                    provinceId = SharedPreferencesUtils.getProvinceId()
                    binding?.kRecyclerView?.finishLoadMore(list)
                }
                // Only the loader is hidden here. List data arrives through onSuccessArray.
                override fun onSuccess(t: Hospital?) {
                    showLoading(false)
                }
                // Ends the loading state with the flag set to true and hides the loader.
                override fun onFailed(message: String?) {
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showLoading(false)
                }
            })
        }
    }

    /**
     * Rebuilds titles1 with "全部" first, followed by the fetched department names, then rebuilds
     * the pages and tabs to match.
     */
    fun department(){
        RegistDocUtils.getTitles{
            showLoading(false)
            titles1.clear()
            titles1.add("全部")
            titles1.addAll(it)
            initMagicIndicator()
        }
    }

    /**
     * Holds one EmptyFragment per title, kept the same length as titles1.
     */
    private val fragments1 = arrayListOf<Fragment>()
    val titles1 = ArrayList<String>()
    /**
     * Pages are rebuilt before the adapters are notified, so getCount matches titles1 when the
     * tabs redraw. The pager is reset to tab 0, which is "全部".
     */
    private fun initMagicIndicator() {
        fragments1.clear()
        titles1.forEach {
            fragments1.add(EmptyFragment())
        }
        adapter1?.notifyDataSetChanged()

        commonNavigator1?.notifyDataSetChanged()
        commonNavigator1?.mReselectWhenLayout = true
        binding?.viewPager1?.currentItem = 0
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HospitalFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Holds both row layouts, the banner and the hospital card. The three tag views are in a fixed
     * order, which caps the shown tags at three.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val profile: ImageView = view.findViewById(R.id.profile)
        val hospital: TextView = view.findViewById(R.id.hospital)
        val address: TextView = view.findViewById(R.id.address)
        val positionTv: TextView = view.findViewById(R.id.position)
        val listView = listOf<TextView>(
            view.findViewById(R.id.type),
            view.findViewById(R.id.rank),
            view.findViewById(R.id.medical)
        )
        val content_view1: LCardView = view.findViewById(R.id.content_view1)
        val xyy_banner: ConstraintLayout = view.findViewById(R.id.xyy_banner)

    }
}
