/*
 * Builds the home screen: a banner carousel, a notice line, a strip of department tabs and a list
 * of doctor cards, each loaded through OKHttpUtils.post callbacks that hand back an API object and
 * a request. init starts the banner, department and notice requests; a department response
 * rebuilds the tabs and their placeholder pages through initMagicIndicator, then loads doctors
 * with no department filter. Tapping a tab reloads the cards for that department, and doctorsCall
 * lets only the newest doctor request change the list. isFirst is shared by onHiddenChanged and
 * onResume so the first load runs once, whichever comes first. Later, onResume reloads when the
 * stored province id changes, and pull-to-refresh reloads on demand.
 */
package com.quarato.mygh.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.WebActivity
import com.quarato.mygh.activity.ChooseAreaActivity
import com.quarato.mygh.activity.ChooseDoctorActivity
import com.quarato.mygh.activity.ChooseHospitalActivity
import com.quarato.mygh.activity.SeekActivity
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.databinding.FragmentMainBinding
import com.quarato.mygh.http.Banner
import com.quarato.mygh.http.Department
import com.quarato.mygh.http.DepartmentDoctors
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.Notice
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.main.search.SearchActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.CommonUtils
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.widget.BannerImageAdapter
import com.quarato.mygh.widget.CommonNavigatorFix
import com.quarato.mygh.widget.GlideCircleTransform
import com.quarato.mygh.widget.MyLayoutManager

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import com.youth.banner.indicator.CircleIndicator

class MainFragment : BaseFragment() {

    /**
     * Cleared by whichever of onHiddenChanged or onResume first sees the fragment visible; that
     * caller then runs init, so the first load is not started twice.
     */
    private var isFirst = true
    private var binding: FragmentMainBinding? = null
    private var adapter1: FragmentPagerAdapter? = null
    /**
     * One placeholder EmptyFragment per entry of titles1, rebuilt by initMagicIndicator so the
     * pager's page count matches the tab count.
     */
    private val fragments1 = ArrayList<Fragment>()
    private var commonNavigator1: CommonNavigatorFix? = null
    /**
     * Tab titles: the entry built from "全部" at index 0, followed by the departments from the
     * server.
     */
    internal val titles1 = ArrayList<Department?>()

    /**
     * Province id that the last init ran for; onResume compares it with the stored id to decide
     * whether to reload.
     */
    private var provinceId=""
    /**
     * Counter raised by every doctors() call; each callback captures its own value and returns
     * early unless it still equals this field. Example: tab A starts call 1, tab B starts call 2,
     * and a late reply for call 1 sees 1 != 2 and is ignored.
     */
    private var doctorsCall=0

    /**
     * Fires when a fragment transaction shows or hides this fragment, where onResume is not called
     * again; only the first show triggers a load here, and province changes are left to onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isFirst){
                isFirst=false
                provinceId=SharedPreferencesUtils.getProvinceId()
                init()
            }
        }
    }

    /**
     * Reloads the banner, the department tabs (and through them the doctor list) and the notice;
     * it is also the pull-to-refresh action, whose spinner is stopped in the department callbacks.
     */
    private fun init() {

        banner()
        department()
        homeNotice()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the area label picks up a province name stored while another
        // screen was in front.
        binding?.areaName?.text=SharedPreferencesUtils.getProvinceName()

        // The first resume takes the same path as the first show; after that, a reload happens
        // only when the stored id differs, e.g. stored "2" against a saved "1" sets provinceId to
        // "2" and reruns init.
        if (isFirst){
            isFirst=false
            provinceId=SharedPreferencesUtils.getProvinceId()
            init()
        }else if (SharedPreferencesUtils.getProvinceId()!=provinceId){
            provinceId=SharedPreferencesUtils.getProvinceId()
            init()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MainFragment().apply {
                arguments = Bundle()
            }
    }
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         arguments?.let {

         }
     }

     override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {

         // attachToRoot is false because the fragment framework adds the returned view to
         // container itself.
         binding = FragmentMainBinding.inflate(inflater, container, false)

         return binding?.root
     }

    /**
     * Wires the header buttons, then builds the department pager and its tab strip; both adapters
     * read fragments1 and titles1, which stay empty until department() fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonUtils.setHeight(binding?.bar)
        binding?.apply {

            // Pull-to-refresh reruns every home request; the spinner is stopped only by the
            // department callbacks.
            refreshLayout.setOnRefreshListener {
                init()
            }

            findDoc.setOnClickListener{
                startActivity(Intent(activity, DiseaseWikiActivity::class.java))
            }

            pre.setOnClickListener{
                startActivity(Intent(activity, SeekActivity::class.java))
            }

            area.setOnClickListener{
                startActivity(Intent(activity, ChooseAreaActivity::class.java))
            }

            search.setOnClickListener{
                startActivity(Intent(activity, SearchActivity::class.java))
            }

            // keshiGuahao, tabMore and moreDoctor all open the same ChooseDoctorActivity.
            keshiGuahao.setOnClickListener {
                startActivity(Intent(activity, ChooseDoctorActivity::class.java))
            }

            tabMore.setOnClickListener {
                startActivity(Intent(activity, ChooseDoctorActivity::class.java))
            }

            hospital.setOnClickListener {
                startActivity(Intent(activity, ChooseHospitalActivity::class.java))
            }

            moreDoctor.setOnClickListener {
                startActivity(Intent(activity, ChooseDoctorActivity::class.java))
            }

            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the
            // others stop at STARTED.
            adapter1 = object : FragmentPagerAdapter(
                childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments1[position]
                }

                override fun getCount(): Int {
                    return fragments1.size
                }

                // Empty, so a page leaving the offscreen window keeps its fragment attached
                // instead of being detached by the base adapter.
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
                // Reporting every item as POSITION_NONE makes notifyDataSetChanged in
                // initMagicIndicator rebuild all pages instead of keeping the old ones at their
                // positions.
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE//解决FragmentPagerAdapter不刷新问题
                }
            }
            binding?.viewPager1?.adapter = adapter1
            commonNavigator1 = CommonNavigatorFix(activity)
            // The strip's count and labels come from titles1, so it only picks up changes after
            // notifyDataSetChanged, as initMagicIndicator calls it.
            commonNavigator1?.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles1.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Each label is a ColorFlipPagerTitleView wrapped in a BadgePagerTitleView:
                    // 15sp, black normally and white when selected.
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    badgePagerTitleView.innerPagerTitleView =
                        ColorFlipPagerTitleView(context).also { simplePagerTitleView ->
                            simplePagerTitleView.text = titles1[index]?.name
                            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            simplePagerTitleView.normalColor = Color.BLACK
                            simplePagerTitleView.selectedColor = Color.WHITE
                            // A tap loads the doctor cards for that tab's name, then jumps the
                            // pager without animation; the pages are EmptyFragment placeholders,
                            // so the cards change through this doctors() call, not through the
                            // pager's scroll binding.
                            simplePagerTitleView.setOnClickListener { v ->
                                doctors(titles1[index]?.name)
                                binding?.viewPager1?.setCurrentItem(index, false)
                            }
                        }
                    // Keeps any badge on screen when its tab is selected.
                    badgePagerTitleView.isAutoCancelBadge = false
                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return MyWrapPagerIndicator(context)
                }
            }
            tabLayout1.navigator = commonNavigator1
            // Dividers go only between titles; padding is 9dp on the left and 6dp on the other
            // sides, converted to pixels by UIUtil.dip2px.
            val titleContainer: LinearLayout? = commonNavigator1?.getTitleContainer()
            titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE //LinearLayout.SHOW_DIVIDER_MIDDLE = 2
            titleContainer?.setPadding(UIUtil.dip2px(activity, 9.0),
                UIUtil.dip2px(activity, 6.0),
                UIUtil.dip2px(activity, 6.0),
                UIUtil.dip2px(activity, 6.0)
            )
            titleContainer?.setDividerDrawable(resources.getDrawable(R.drawable.simple_splitter))
            // Links the strip to the pager so page scrolls and page changes move the indicator and
            // the selected title.
            ViewPagerHelper.bind(tabLayout1, viewPager1)

        }
    }

    /**
     * Loads banner images for the stored province; the province id is read straight from
     * SharedPreferencesUtils, not from provinceId.
     */
    fun banner(){
        OKHttpUtils.post(false,"areatype" to "province","areaid" to SharedPreferencesUtils.getProvinceId(),"app" to "1"){ apic, request ->
            if (apic!=null) {
                apic.adver(request)?.enqueue(object : MyCallback<Banner>(Banner::class.java){
                    override fun onSuccessArray(t: MutableList<Banner?>?) {
                        // Image URLs are baseUrl plus each item's img path; a null item still adds
                        // an entry, so list positions stay aligned with t for the click handler.
                        var bannerUrlArrayList= arrayListOf<String>()
                        t?.forEach {
                            bannerUrlArrayList.add(OKHttpUtils.baseUrl+it?.img)
                        }

                        val adapter= BannerImageAdapter(context, bannerUrlArrayList,object: BannerImageAdapter.OnClickListener {
                            // The clicked index looks up the same position in t. Type "doctors"
                            // opens the doctor page, "hospital" the hospital page (empty id when
                            // tid is null), "article" a web page whose URL ends in tid plus
                            // ".html"; any other type does nothing.
                            override fun onItemClicked(index: Int) {
                                val banner = t?.get(index)
                                when(banner?.type){
                                    "doctors"->startActivity(Intent(activity,DoctorInfoActivity::class.java)
                                        .putExtra("doctorsid",banner.tid))
                                    "hospital"->startActivity(Intent(activity,HospitalInfoActivity::class.java)
                                        .putExtra("hospitalid",banner.tid?:""))
                                    "article"->{
                                        startActivity(Intent(activity,WebActivity::class.java)
                                            .putExtra("url","https://m.hospital-app.example/article/"+(banner.tid?:"")+".html"))
                                    }
                                }
                            }
                        })

                        // Each success sets a new adapter and a new circle indicator on the same
                        // banner view.
                        binding?.banner?.addBannerLifecycleObserver(this@MainFragment) //添加生命周期观察者
                            ?.setAdapter(adapter)
                            ?.setIndicator(CircleIndicator(context))
                    }

                    override fun onSuccess(t: Banner?) {
                    }
                    override fun onFailed(message: String?) {
                        // Failures are only logged; the banner keeps whatever it showed before.
                        Log.d("555","$message")
                    }
                })
            }
        }
    }

    /**
     * Fetches the department list; both success paths rebuild titles1 with the "全部" entry first,
     * refresh the tabs and pages, then load doctors.
     */
    private fun department() {
        OKHttpUtils.post(false,"temp" to "1") { apic, request ->
            if (apic!=null) {
                apic.department(request)?.enqueue(object : MyCallback<Department>(Department::class.java) {
                    // A single department object becomes the only tab after "全部", giving two tabs.
                    override fun onSuccess(t: Department?) {
                        if (t!=null) {
                            titles1.clear()
                            titles1.add(0, Department("", "全部"))
                            titles1.add(t)
                            initMagicIndicator()
                            // An empty string, not "全部", so the default load sends an empty
                            // department.
                            doctors("")
                            // The pull-to-refresh spinner is finished after a non-null
                            // department response or a failure.
                            binding?.refreshLayout?.finishRefresh()
                        }
                    }

                    override fun onSuccessArray(t: MutableList<Department?>?) {
                        if (t!=null){
                            titles1.clear()
                            titles1.add(0, Department("", "全部"))
                            // Example: a reply of three departments gives four tabs and four
                            // placeholder pages, with "全部" at index 0.
                            titles1.addAll(t)
                            initMagicIndicator()
                            doctors("")
                            binding?.refreshLayout?.finishRefresh()
                        }
                    }
                    // Stops the spinner and shows the server message; titles1 keeps its previous
                    // entries.
                    override fun onFailed(message: String?) {
                        binding?.refreshLayout?.finishRefresh()
                        showToast(message)
                    }
                })
            }
        }
    }

    /**
     * Rebuilds fragments1 to one EmptyFragment per title so both adapters report the same count,
     * then notifies the pager and the tab strip and goes back to the first page.
     */
    internal fun initMagicIndicator() {
        fragments1.clear()
        for (department in titles1) {
            fragments1.add(EmptyFragment())
        }
        adapter1?.notifyDataSetChanged()
        commonNavigator1?.notifyDataSetChanged()
        commonNavigator1?.mReselectWhenLayout = true

        // Page 0 is the "全部" tab, matching the doctors("") call that department() makes right
        // after.
        binding?.viewPager1?.currentItem = 0
    }

    /**
     * Shows the loading view, empties the card list and requests page 1 of doctors for the given
     * department, sending "全部" as an empty department.
     */
    internal fun doctors(department: String?) {
        // The old cards are cleared when the request starts, not when it returns. Only the latest
        // request's response adds cards; an earlier one still in flight is dropped.
        binding?.loadingView1?.visibility=View.VISIBLE
        binding?.emptyView?.visibility=View.GONE
        binding?.contentLine1?.removeAllViews()
        val call=++doctorsCall

        // Only page 1 is requested and sort is empty; a null department is passed on unchanged.
        OKHttpUtils.post(false,"department" to if (department=="全部") "" else department,"page" to "1","sort" to ""){ apic, request ->
            if (apic!=null) {
                apic.doctors(request)?.enqueue(object :
                    MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                    // A single-object reply yields one card; a null body shows the empty view
                    // instead.
                    override fun onSuccess(t: DepartmentDoctors?) {
                        if (call!=doctorsCall) return
                        binding?.loadingView1?.visibility=View.GONE
                        if (t==null){
                            binding?.emptyView?.visibility=View.VISIBLE
                            return
                        }
                        binding?.contentLine1?.let { linearLayout ->
                            val view = LayoutInflater.from(activity).inflate(R.layout.fragment_main_doctor, null)
                            linearLayout.addView(view)

                            val name = view.findViewById<TextView>(R.id.name1) //姓名
                            val nameTitleTv = view.findViewById<TextView>(R.id.name_title_tv) //职称
                            val duties = view.findViewById<TextView>(R.id.duties) //职务
                            val hospital = view.findViewById<TextView>(R.id.hospital) //医院
                            val hplText = view.findViewById<TextView>(R.id.hpl_text) //好评率
                            val ghlText = view.findViewById<TextView>(R.id.ghl_text) //挂号量
                            val profile = view.findViewById<ImageView>(R.id.profile) //头像
                            val content = view.findViewById<TextView>(R.id.content1) //简介
                            val ysfwf = view.findViewById<TextView>(R.id.ysfwf) //挂号费
                            //标签
                            val recyclerView= view.findViewById<RecyclerView>(R.id.recyclerView) //标签
                            // User tags come from a comma-separated string with empty pieces
                            // dropped; e.g. "a,,b" gives ["a","b"] and shows the tag list, while
                            // null or "" hides it.
                            val userTags=t.getUsertags()?.split(",")?.filter { it.isNotEmpty() }
                            if(userTags==null||userTags.isEmpty()){
                                recyclerView.visibility=View.GONE
                            }else{
                                recyclerView.visibility=View.VISIBLE
                            }
                            val layoutManager = MyLayoutManager()
                            layoutManager.isAutoMeasureEnabled = true
                            recyclerView.layoutManager = layoutManager
                            // MyAdapter receives the list even when it is null and the view is
                            // hidden.
                            recyclerView.adapter = MyAdapter(userTags)
                            //擅长
                            val goodAtArr = listOf<TextView>(
                                view.findViewById(R.id.good_at_0),
                                view.findViewById(R.id.good_at_1),
                                view.findViewById(R.id.good_at_2),
                                view.findViewById(R.id.good_at_3),
                                view.findViewById(R.id.good_at_4),
                                view.findViewById(R.id.good_at_5),
                                view.findViewById(R.id.good_at_6),
                                view.findViewById(R.id.good_at_7)
                            )
                            ysfwf.text=t.getPrice() //挂号费
                            val good_at_layout=view.findViewById<ConstraintLayout>(R.id.good_at_layout)//擅长
                            // Skill tags keep only non-empty entries shorter than 5 characters, at
                            // most 8, one per good_at_0..7 slot. Example: "ab,longertag,cd,,ef"
                            // gives ["ab","cd","ef"]; 3 < 5, so the second row good_at_ly2 is
                            // hidden and slots 0 to 2 are shown. An empty result hides the whole
                            // block; 5 to 8 tags, or a null string, show it.
                            val goodAtTags=t.getTags()?.split(",")?.filter { it.length<5&&it.isNotEmpty() }?.take(8)
                            if(goodAtTags!=null&&goodAtTags.isEmpty()) good_at_layout.visibility=View.GONE
                            else  if(goodAtTags!=null&&goodAtTags.size<5) view.findViewById<LinearLayout>(R.id.good_at_ly2).visibility=View.GONE
                            else good_at_layout.visibility=View.VISIBLE
                            // take(8) keeps every index below goodAtArr's eight entries.
                            goodAtTags?.forEachIndexed{ index, s ->
                                goodAtArr[index].visibility=View.VISIBLE
                                goodAtArr[index].text=s
                            }
                            name?.text=t.getUser() //姓名
                            nameTitleTv?.text=t.getJob() //职称
                            duties?.text=t.getPosition() //职务
                            hospital?.text=t.getHospital() //医院
                            // Rating: a blank, "null" or "0" value is shown as "100%", otherwise
                            // the value plus "%", e.g. "96" gives "96%".
                            hplText?.text= (if (!t.getHpnum().isNullOrBlank()&&t.getHpnum() !="null"&&t.getHpnum() !="0") t.getHpnum() else "100") +"%" //好评率
                            // Booking count: blank or "0" is shown as "---", anything else as
                            // received.
                            ghlText?.text= if (t.getOrdernum().isNullOrBlank()||t.getOrdernum()=="0") "---" else t.getOrdernum() //挂号量
                            // The avatar URL is baseUrl plus the user image path, drawn through
                            // GlideCircleTransform, with the profile mipmap shown while it loads.
                            linearLayout.context?.let {
                                profile?.let { it1 ->
                                    Glide.with(it)
                                        .load(OKHttpUtils.baseUrl+t.getUserimg())
                                        .placeholder(R.mipmap.profile)
                                        .transform(GlideCircleTransform())
                                        .into(it1)
                                }
                            }

                            // The intro goes through StringUtils.getHtml and falls back to an
                            // empty string when that returns null.
                            content?.text = "简介："+(StringUtils.getHtml(t.getContent()) ?: "")//简介
                            // Tapping a card opens DoctorInfoActivity with the doctor's id under
                            // "doctorsid", the same key the banner uses.
                            view.setOnClickListener {
                                startActivity(Intent(activity, DoctorInfoActivity::class.java).putExtra("doctorsid", t.id))
                            }
                        }
                    }

                    // Same card layout and rules as onSuccess, one card per non-null doctor in
                    // reply order; a null or empty list shows the empty view. Example: [d1, null,
                    // d2] adds two cards.
                    override fun onSuccessArray(t: MutableList<DepartmentDoctors?>?) {
                        if (call!=doctorsCall) return
                        binding?.loadingView1?.visibility=View.GONE
                        if (t.isNullOrEmpty()){
                            binding?.emptyView?.visibility=View.VISIBLE
                            return
                        }
                        t.forEach { doctor ->
                            if (doctor != null) {
                                binding?.contentLine1?.let { linearLayout ->
                                    val view = LayoutInflater.from(activity).inflate(R.layout.fragment_main_doctor, null)
                                    linearLayout.addView(view)

                                    val name = view.findViewById<TextView>(R.id.name1) //姓名
                                    val nameTitleTv = view.findViewById<TextView>(R.id.name_title_tv) //职称
                                    val duties = view.findViewById<TextView>(R.id.duties) //职务
                                    val hospital = view.findViewById<TextView>(R.id.hospital) //医院
                                    val hplText = view.findViewById<TextView>(R.id.hpl_text) //好评率
                                    val ghlText = view.findViewById<TextView>(R.id.ghl_text) //挂号量
                                    val profile = view.findViewById<ImageView>(R.id.profile) //头像
                                    val content = view.findViewById<TextView>(R.id.content1) //简介
                                    val ysfwf = view.findViewById<TextView>(R.id.ysfwf) //挂号费
                                    //标签
                                    val recyclerView= view.findViewById<RecyclerView>(R.id.recyclerView) //标签
                                    // Same user-tag parsing as the single-doctor path: empty
                                    // pieces are dropped, and no tags hides the list.
                                    val userTags=doctor.getUsertags()?.split(",")?.filter { it.isNotEmpty() }
                                    if(userTags==null||userTags.isEmpty()){
                                        recyclerView.visibility=View.GONE
                                    }else{
                                        recyclerView.visibility=View.VISIBLE
                                    }
                                    val layoutManager = MyLayoutManager()
                                    layoutManager.isAutoMeasureEnabled = true
                                    recyclerView.layoutManager = layoutManager
                                    recyclerView.adapter = MyAdapter(userTags)
                                    //擅长
                                    val goodAtArr = listOf<TextView>(
                                        view.findViewById(R.id.good_at_0),
                                        view.findViewById(R.id.good_at_1),
                                        view.findViewById(R.id.good_at_2),
                                        view.findViewById(R.id.good_at_3),
                                        view.findViewById(R.id.good_at_4),
                                        view.findViewById(R.id.good_at_5),
                                        view.findViewById(R.id.good_at_6),
                                        view.findViewById(R.id.good_at_7)
                                    )
                                    ysfwf.text=doctor.getPrice() //挂号费
                                    val good_at_layout=view.findViewById<ConstraintLayout>(R.id.good_at_layout)//擅长
                                    // Same skill-tag filter: e.g. eight short tags fill every slot
                                    // and leave good_at_ly2 at its layout default, since only
                                    // fewer than five hide it.
                                    val goodAtTags=doctor.getTags()?.split(",")?.filter { it.length<5&&it.isNotEmpty() }?.take(8)
                                    if(goodAtTags!=null&&goodAtTags.isEmpty()) good_at_layout.visibility=View.GONE
                                    else  if(goodAtTags!=null&&goodAtTags.size<5) view.findViewById<LinearLayout>(R.id.good_at_ly2).visibility=View.GONE
                                    else good_at_layout.visibility=View.VISIBLE
                                    goodAtTags?.forEachIndexed{ index, s ->
                                        goodAtArr[index].visibility=View.VISIBLE
                                        goodAtArr[index].text=s
                                    }
                                    name?.text=doctor.getUser() //姓名
                                    nameTitleTv?.text=doctor.getJob() //职称
                                    duties?.text=doctor.getPosition() //职务
                                    hospital?.text=doctor.getHospital() //医院
                                    // Same rating and booking-count fallbacks as the single-doctor
                                    // card.
                                    hplText?.text= (if (!doctor.getHpnum().isNullOrBlank()&&doctor.getHpnum() !="null"&&doctor.getHpnum() !="0") doctor.getHpnum() else "100") +"%" //好评率
                                    ghlText?.text= if (doctor.getOrdernum().isNullOrBlank()||doctor.getOrdernum()=="0") "---" else doctor.getOrdernum() //挂号量
                                    linearLayout.context?.let {
                                        profile?.let { it1 ->
                                            Glide.with(it)
                                                .load(OKHttpUtils.baseUrl+doctor.getUserimg())
                                                .placeholder(R.mipmap.profile)
                                                .transform(GlideCircleTransform())
                                                .into(it1)
                                        }
                                    }

                                    content?.text = "简介："+(StringUtils.getHtml(doctor.getContent()) ?: "")//简介
                                    view.setOnClickListener {
                                        startActivity(Intent(activity, DoctorInfoActivity::class.java).putExtra("doctorsid", doctor.id))
                                    }
                                }
                            }
                        }
                    }
                    // A stale failure is dropped like a stale success; the current one hides the
                    // loader and shows a toast but does not show the empty view.
                    override fun onFailed(message: String?) {
                        if (call!=doctorsCall) return
                        binding?.loadingView1?.visibility=View.GONE
                        showToast(message)
                    }
                })
            }
        }
    }
    /**
     * 公告
     *
     */
    private fun homeNotice(){
        // Only a single-object reply is used: its title fills the tips line. List replies and
        // failures change nothing on screen.
        OKHttpUtils.post(false,"app" to "1"){ apic, request ->
            if (apic!=null) {
                apic.homeNotice(request)?.enqueue(object : MyCallback<Notice>(Notice::class.java){
                    override fun onSuccess(t: Notice?) {
                        binding?.tipsText?.text=t?.title
                        // The listener is replaced on each success so a tap opens the latest
                        // notice, passing empty strings when title or content is null.
                        binding?.tipsLayout?.setOnClickListener {
                            startActivity(Intent(context, NoticeActivity::class.java).putExtra("title",t?.title?:"").putExtra("content",t?.content?:""))
                        }
                    }
                    override fun onSuccessArray(t: MutableList<Notice?>?) {
                    }
                    override fun onFailed(message: String?) {
                    }

                })
            }
        }
    }
}
