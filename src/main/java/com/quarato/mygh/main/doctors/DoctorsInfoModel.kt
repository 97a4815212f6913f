/*
 * Holds the state of one doctor's info screen in a singleton and builds its hospital list and
 * fifteen-day booking grid from network replies. init stores the activity and doctor id, and
 * release drops everything again; between them, getDoctorsHospital fetches the doctor's hospital
 * list once and queues callers until it arrives. setMainPageView and setDoctorsWorkView draw that
 * list, and initViews fills each hospital card from separate hospital-info and schedule requests.
 * Doc details and adept text use a value-or-pending-callback handoff, so a reader may ask before
 * or after the value is set.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.quarato.mygh.R
import com.quarato.mygh.http.DoctHospital
import com.quarato.mygh.http.DoctorsWork
import com.quarato.mygh.http.HospitalInfo
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import www.linwg.org.lib.LCardView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DoctorsInfoModel {
    /**
     * Sent as "id" in the hospital-list request; stays empty until init runs and again after
     * release.
     */
    private var docId = ""
    // init
    internal var activity: DoctorInfoActivity? = null
    /**
     * Cache of hospital replies keyed by hospital id; a stored null value still counts as a hit in
     * getHospitalInfo.
     */
    internal var hospitalInfos: HashMap<String, HospitalInfo?>? = null
    /**
     * Hospitals for docId, filled by getDoctorsHospital; an empty list here while hospitalWaiters
     * is non-null means a fetch is still in flight.
     */
    internal var doctHospital: ArrayList<DoctHospital>? = null
    /**
     * One card per hospital in the same order as doctHospital, so initViews can look up a card and
     * its hospital by the same index.
     */
    internal var docWorksViews: ArrayList<LCardView>? = null

    // temp data
    private var docDetails: String? = null
    /**
     * Each of these text fields pairs with one pending callback below; the text is kept so later
     * readers get it at once.
     */
    private var adept: String? = null
    /**
     * Only one pending reader is kept: a second getDocDetails call before the text arrives
     * replaces the first, and the stored reader stays set, so every later setDocDetails calls it
     * again.
     */
    private var getDocDetails: ((String) -> Unit)? = null
    private var getAdept: ((String) -> Unit)? = null

    /**
     * 初始化方法
     * @param activity 依赖的activity
     * @param docId 医生唯一表识
     */
    fun init(activity: DoctorInfoActivity, docId: String) {
        DoctorsInfoModel.activity = activity
        // A fresh list each init, so setDoctorsWorkView can add cards from index 0.
        docWorksViews = ArrayList()
        DoctorsInfoModel.docId = docId
    }

    /**
     * Setting doctHospital to null also makes any hospital-list reply still in flight fail its
     * identity check, so that reply and its queued callers are dropped.
     */
    fun release() {
        docId = ""
        activity = null
        docDetails = null
        adept = null
        getAdept = null
        getDocDetails = null
        hospitalWaiters = null
        hospitalInfos?.let {
            it.clear()
            hospitalInfos = null
        }
        doctHospital?.let {
            it.clear()
            doctHospital = null
        }
        docWorksViews?.let {
            it.clear()
            docWorksViews = null
        }
    }

    /**
     * Stores the text first, so readers arriving after this call get it directly, then hands it to
     * any reader that asked earlier.
     */
    fun setDocDetails(docDetails: String) {
        DoctorsInfoModel.docDetails = docDetails
        getDocDetails?.let { it(docDetails) }
    }

    /**
     * Runs the callback now if the text is already known, otherwise parks it until setDocDetails
     * supplies the text.
     */
    fun getDocDetails(getDocDetails: (String) -> Unit) {
        docDetails?.let {
            getDocDetails(it)
        } ?: let {
            DoctorsInfoModel.getDocDetails = getDocDetails
        }
    }

    fun setAdept(adept: String) {
        DoctorsInfoModel.adept = adept
        getAdept?.let {
            it(adept)
        }
    }

    /**
     * Same handoff as getDocDetails, with a single pending slot that a newer caller overwrites.
     */
    fun getAdept(getAdept: (String) -> Unit) {
        adept?.let {
            getAdept(it)
        } ?: let {
            DoctorsInfoModel.getAdept = getAdept
        }
    }

    /**
     * requestFormatter gives the yyyy-MM-dd form that schedule dates are compared against;
     * requestFormatter3 gives the month/day label under each day column.
     */
    private val requestFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val requestFormatter2 = SimpleDateFormat("MM月dd日", Locale.CHINA)
    private val requestFormatter3 = SimpleDateFormat("MM/dd", Locale.CHINA)

    /**
     * containsKey is used rather than a null check on get, so a hospital cached with a null reply
     * answers from the cache without a new request.
     */
    internal fun getHospitalInfo(hospitalId: String, result: (HospitalInfo?) -> Unit) {
        if (hospitalInfos?.containsKey(hospitalId) == true) {
            result(hospitalInfos?.get(hospitalId))
        } else {
            hospitalInfo(hospitalId, result)
        }
    }

    /**
     * Only a single-object reply is cached; an array reply or a failure reports null and leaves no
     * entry, so the next lookup asks the server again.
     */
    private fun hospitalInfo(hospitalid: String, result: (HospitalInfo?) -> Unit) {
        OKHttpUtils.post(
            false,
            "hospitalid" to hospitalid) { api, params ->
            api?.run {
                hospitalInfo(params)?.enqueue(object : MyCallback<HospitalInfo>(HospitalInfo::class.java) {
                    override fun onSuccess(t: HospitalInfo?) {
                        hospitalInfos?.put(hospitalid, t)
                        result(t)
                    }

                    // A list is not an accepted shape for one hospital, so the caller sees the
                    // same null as on failure.
                    override fun onSuccessArray(l: List<HospitalInfo>?) {
                        result(null)
                    }

                    override fun onFailed(s: String?) {
                        result(null)
                    }
                })
            }
        }
    }

    /**
     * Waits for the hospital list, then rebuilds parent with one numbered row per hospital,
     * starting at 1.
     */
    fun setMainPageView(parent: ViewGroup) {
        getDoctorsHospital {
            parent.removeAllViews()
            var index = 0
            doctHospital?.forEach { d ->
                index++
                val view = LayoutInflater.from(activity).inflate(R.layout.item_layout_main_page,
                    parent, false)
                parent.addView(view)
                val title = view.findViewById<TextView>(R.id.title)
                val noTv = view.findViewById<TextView>(R.id.no_tv)
                val noLay = view.findViewById<LCardView>(R.id.no_bg)
                title.text = d?.name ?: ""
                // Odd row numbers get the orange badge and even ones teal: row 1 gives (1-1)%2 ==
                // 0, so orange, and row 2 gives 1, so teal.
                if ((index - 1) % 2 == 0) {
                    noLay.setCardBackgroundColor(Color.parseColor("#FE983B"))
                } else {
                    noLay.setCardBackgroundColor(Color.parseColor("#5AD6D8"))
                }
                noTv.text = "$index"
            }
        }
    }

    /**
     * Set to the card index that initViews is building at the moment.
     */
    var lastIndex = 0
    /**
     * Rebuilds parent with one card per hospital and starts each card's own requests through
     * initViews.
     */
    fun setDoctorsWorkView(parent: ViewGroup) {
        getDoctorsHospital {
            parent.removeAllViews()
            var index = 0
            doctHospital?.forEach { d ->
                index++
                var view =
                    LayoutInflater.from(activity).inflate(R.layout.doc_content, parent, false) as LCardView
                val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                // Raw pixels, not a dimension resource, so the gap between cards does not scale
                // with screen density.
                lp.bottomMargin = 12
                view.layoutParams = lp
                view.findViewById<TextView>(R.id.num).text = "出诊医院" + index + ":"
                parent.addView(view)
                // The card must be in docWorksViews before initViews runs, because initViews finds
                // it by position in that list.
                docWorksViews?.add(view)
                initViews(index - 1)
            }
        }
    }

    /**
     * Fills card tempIndex: the slots icon, the hospital name, and a fifteen-day grid of morning
     * and afternoon cells. tempIndex must be valid in both docWorksViews and doctHospital.
     */
    internal fun initViews(tempIndex: Int) {
        getDoctorsHospital {
            docWorksViews?.get(tempIndex)?.run {
                val hospital = doctHospital?.get(tempIndex)
                val guahaoLL = findViewById<LinearLayout>(R.id.guahao_content)
                val slotsIcon = findViewById<ImageView>(R.id.youhao)
                val dateLabel = findViewById<View>(R.id.date_label)
                // A blank or "0" worknum shows the no-slots icon and no loading view; any other
                // value shows the slots icon and a spinner until the schedule reply comes back.
                if (hospital?.worknum.isNullOrBlank() || hospital?.worknum == "0") {
                    slotsIcon.setImageResource(R.mipmap.wuhao)
                } else {
                    slotsIcon.setImageResource(R.mipmap.youhao)
                    findViewById<LCardView>(R.id.loading_view_1).visibility = View.VISIBLE
                }
                lastIndex = tempIndex
                // By this point the list is loaded and no fetch is waiting, so this call runs its
                // block at once.
                this@DoctorsInfoModel.getDoctorsHospital {
                    // 获取当前循环的item的doc到诊医院信息
                    val hospName = findViewById<TextView>(R.id.name)
                    // Fills the name from the cache when possible, otherwise when the request
                    // returns; a failed lookup sets the text to null.
                    this@DoctorsInfoModel.getHospitalInfo(hospital?.hospitalid ?: "") {
                        hospName.text = it?.name
                    }
                    // The spinner is hidden and the grid cleared on every reply, including a null
                    // or empty one.
                    this@DoctorsInfoModel.doctorsWork(hospital?.doctorsid ?: "",
                        hospital?.hospitalid ?: "") {
                        findViewById<LCardView>(R.id.loading_view_1).visibility = View.GONE
                        guahaoLL.removeAllViews()
                        // 将从今天起15天的出诊安排填充到guahaoLL
                        val c = Calendar.getInstance()
                        // The walk starts from the current moment, so day 0 of the grid is always
                        // today.
                        c.time = Date()
                        // A null or empty schedule hides the date label and leaves the grid empty.
                        if (it != null && it.isNotEmpty()) {
                            // workPos is the index of the last schedule entry used; the walk only
                            // looks at workPos + 1. So entries must come sorted by date with none
                            // before today, because an entry that matches no grid day is never
                            // passed and blocks every later one.
                            var workPos = -1
                            dateLabel.visibility = View.VISIBLE
                            // Fifteen columns: today plus the next fourteen days.
                            for (i in 0..14) {
                                val item =
                                    LayoutInflater.from(context).inflate(R.layout.guahao_content_2,
                                        null)
                                guahaoLL.addView(item)
                                // Each column is dp_66 wide with a dp_3 gap after it.
                                val flp = LinearLayout.LayoutParams(resources.getDimensionPixelSize(
                                    R.dimen.dp_66), ViewGroup.LayoutParams.WRAP_CONTENT)
                                flp.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_3)
                                item.layoutParams = flp
                                val curDate = c.time
                                // curDate is read before the calendar moves, so column i shows
                                // today plus i days.
                                c.add(Calendar.DATE, 1)
                                val zhouri = item.findViewById<TextView>(R.id.zhouri)
                                val dateTv = item.findViewById<TextView>(R.id.date)
                                val shangwuBg = item.findViewById<LCardView>(R.id.shangwu_btn)
                                val xiawuBg = item.findViewById<LCardView>(R.id.xiawu_btn)
                                val shangwuTv = item.findViewById<TextView>(R.id.shangwu)
                                val xiawuTv = item.findViewById<TextView>(R.id.xiawu)
                                zhouri.text = getWeek(curDate)
                                dateTv.text = getMM(curDate)
                                // Example: entries [day 0 morning, day 0 afternoon, day 2 morning]
                                // fill both cells of column 0 (workPos goes to 1), nothing in
                                // column 1, and the morning cell of column 2 (workPos goes to 2).
                                if (workPos + 1 < it.size) {
                                    it[workPos + 1]?.run {
                                        if (dayIsEqual(date, curDate)) {
                                            // A morning entry fills the morning cell, then the
                                            // next entry is checked for an afternoon on the same
                                            // day.
                                            if (timeslot == "上午") {
                                                workPos++
                                                var canDo = true
                                                // 上午有效
                                                var txt = ""
                                                // Status mapping used by every cell: null or "0" is
                                                // no slots, "-1" is fully booked, and any other
                                                // value can be booked. Only this first-matched
                                                // morning cell also sets the grey background for the
                                                // two cases that cannot be booked.
                                                when (status) {
                                                    null -> {
                                                        shangwuBg.background =
                                                            resources.getDrawable(R.drawable.youhao_bg_wh)
                                                        shangwuTv.setTextColor(Color.parseColor("#ffffff"))
                                                        txt = "无号"
                                                        canDo = false
                                                    }
                                                    "0" -> {
                                                        shangwuBg.background =
                                                            resources.getDrawable(R.drawable.youhao_bg_wh)
                                                        shangwuTv.setTextColor(Color.parseColor("#ffffff"))
                                                        txt = "无号"
                                                        canDo = false
                                                    }
                                                    else -> {
                                                        // Any status other than null, "0" or "-1", including
                                                        // values not listed here, counts as bookable.
                                                        if (status == "-1") {
                                                            shangwuBg.background =
                                                                resources.getDrawable(
                                                                    R.drawable.youhao_bg_wh)
                                                            shangwuTv.setTextColor(Color.parseColor("#ffffff"))
                                                            txt = "约满"
                                                            canDo = false
                                                        } else {
                                                            shangwuBg.background =
                                                                resources.getDrawable(
                                                                    R.drawable.youhao_bg_yh)
                                                            shangwuTv.setTextColor(Color.parseColor("#ffffff"))
                                                            txt = "预约"
                                                            canDo = true
                                                        }
                                                    }
                                                }
                                                shangwuTv.text = txt
                                                // canDo is captured per cell, so a cell that cannot
                                                // be booked keeps a listener that does nothing.
                                                shangwuBg.setOnClickListener {
                                                    if (!canDo) return@setOnClickListener
                                                    // 需要跳转 item的预约详情界面
                                                    DoctorDetails.hospitalId = hospital?.hospitalid ?: ""
                                                    // Hospital name and address are filled from the
                                                    // cache at once, or later when the request returns,
                                                    // which may be after the next activity has started.
                                                    getHospitalInfo(DoctorDetails.hospitalId) {
                                                        DoctorDetails.hospitalName = it?.name ?: ""
                                                        DoctorDetails.hospitalAddress =
                                                            it?.address ?: ""
                                                    }
                                                    // Joins the entry's date string and slot text, such
                                                    // as yyyy-MM-dd followed by the slot.
                                                    DoctorDetails.date =
                                                        this@run.date + this@run.timeslot
                                                    Log.d("555", "timeslot" + this@run.timeslot)
                                                    DoctorDetails.pay = this@run.price ?: ""
                                                    // CheckMsgActivity receives the entry's workid and
                                                    // date; the remaining booking details travel through
                                                    // DoctorDetails.
                                                    activity?.startActivity(Intent(activity,
                                                        CheckMsgActivity::class.java)
                                                        .putExtra("workid", this@run.workid)
                                                        .putExtra("date", this@run.date))
                                                }
                                                // 判断是否有同一天的下午，如果有添加下午
                                                if (it.size > workPos + 1 && dayIsEqual(it[workPos + 1]?.date, curDate)) {
                                                    // The second cell for the same day is used only if
                                                    // its slot is the opposite one; otherwise it stays
                                                    // for the next column check.
                                                    val tempWork = it[workPos + 1]
                                                    if (tempWork != null && tempWork.timeslot == "下午") {
                                                        // Using this entry moves workPos past it, so it is
                                                        // not matched again on the next column.
                                                        workPos++
                                                        var tempCanDo = true
                                                        txt = ""
                                                        when (tempWork.status) {
                                                            null -> {
                                                                txt = "无号"
                                                                tempCanDo = false
                                                            }
                                                            "0" -> {
                                                                txt = "无号"
                                                                tempCanDo = false
                                                            }
                                                            else -> {
                                                                if (tempWork.status == "-1") {
                                                                    txt = "约满"
                                                                    tempCanDo = false
                                                                } else {
                                                                    // Here, unlike the first morning cell, only the
                                                                    // bookable case restyles the cell; the other two
                                                                    // cases keep the layout's own look and change just
                                                                    // the text.
                                                                    xiawuBg.background =
                                                                        resources.getDrawable(
                                                                            R.drawable.youhao_bg_yh)
                                                                    xiawuTv.setTextColor(Color.parseColor(
                                                                        "#ffffff"))
                                                                    txt = "预约"
                                                                    tempCanDo = true
                                                                }
                                                            }
                                                        }
                                                        xiawuTv.text = txt
                                                        // Inside this run, this@run is tempWork, the nearest
                                                        // run receiver, so the listener books the afternoon
                                                        // entry, not the morning one.
                                                        tempWork.run {
                                                            xiawuBg.setOnClickListener {
                                                                if (!tempCanDo) return@setOnClickListener
                                                                // 需要跳转 item的预约详情界面
                                                                DoctorDetails.hospitalId = hospital?.hospitalid ?: ""
                                                                getHospitalInfo(DoctorDetails.hospitalId) {
                                                                    DoctorDetails.hospitalName = it?.name ?: ""
                                                                    DoctorDetails.hospitalAddress = it?.address ?: ""
                                                                }
                                                                DoctorDetails.date =
                                                                    this@run.date + this@run.timeslot
                                                                DoctorDetails.pay = this@run.price ?: ""
                                                                activity?.startActivity(Intent(activity,
                                                                    CheckMsgActivity::class.java)
                                                                    .putExtra("workid", this@run.workid)
                                                                    .putExtra("date", this@run.date))
                                                            }
                                                        }
                                                    }
                                                }

                                            } else if (timeslot == "下午") {
                                                // An afternoon entry that comes first fills the
                                                // afternoon cell, then the next entry is checked for
                                                // a morning on the same day.
                                                workPos++
                                                var canDo = true
                                                // 下午有效
                                                var txt = ""
                                                // Same status mapping as the morning cell, but the
                                                // background changes only when the slot can be
                                                // booked.
                                                when (status) {
                                                    null -> {
                                                        txt = "无号"
                                                        canDo = false
                                                    }
                                                    "0" -> {
                                                        txt = "无号"
                                                        canDo = false
                                                    }
                                                    else -> {
                                                        if (status == "-1") {
                                                            txt = "约满"
                                                            canDo = false
                                                        } else {
                                                            txt = "预约"
                                                            xiawuBg.background =
                                                                resources.getDrawable(R.drawable.youhao_bg_yh)
                                                            xiawuTv.setTextColor(Color.parseColor("#ffffff"))
                                                            canDo = true
                                                        }
                                                    }
                                                }
                                                xiawuTv.text = txt
                                                // Here this@run is the entry matched for this day,
                                                // since this listener sits directly in the outer
                                                // run.
                                                xiawuBg.setOnClickListener {
                                                    if (!canDo) return@setOnClickListener
                                                    // 需要跳转 item的预约详情界面
                                                    DoctorDetails.hospitalId = hospital?.hospitalid ?: ""
                                                    getHospitalInfo(DoctorDetails.hospitalId) {
                                                        DoctorDetails.hospitalName = it?.name ?: ""
                                                        DoctorDetails.hospitalAddress =
                                                            it?.address ?: ""
                                                    }
                                                    DoctorDetails.date =
                                                        this@run.date + this@run.timeslot
                                                    Log.d("555", "timeslot" + this@run.timeslot)
                                                    DoctorDetails.pay = this@run.price ?: ""
                                                    activity?.startActivity(Intent(activity,
                                                        CheckMsgActivity::class.java)
                                                        .putExtra("workid", this@run.workid)
                                                        .putExtra("date", this@run.date))
                                                }
                                                // 判断是否有同一天的上午，如果有添加上午
                                                if (it.size > workPos + 1 && dayIsEqual(it[workPos + 1]?.date, curDate)) {
                                                    val tempWork = it[workPos + 1]
                                                    // Mirrors the afternoon-then-morning pairing: only a
                                                    // same-day morning entry is taken into the morning
                                                    // cell.
                                                    if (tempWork != null && tempWork.timeslot == "上午") {
                                                        workPos++
                                                        var tempCanDo = true
                                                        txt = ""
                                                        when (tempWork.status) {
                                                            null -> {
                                                                txt = "无号"
                                                                tempCanDo = false
                                                            }
                                                            "0" -> {
                                                                txt = "无号"
                                                                tempCanDo = false
                                                            }
                                                            else -> {
                                                                if (tempWork.status == "-1") {
                                                                    txt = "约满"
                                                                    tempCanDo = false
                                                                } else {
                                                                    shangwuBg.background =
                                                                        resources.getDrawable(
                                                                            R.drawable.youhao_bg_yh)
                                                                    shangwuTv.setTextColor(Color.parseColor(
                                                                        "#ffffff"))
                                                                    txt = "预约"
                                                                    tempCanDo = true
                                                                }
                                                            }
                                                        }
                                                        shangwuTv.text = txt
                                                        // this@run again points at tempWork here, so the
                                                        // morning listener books the second entry of the
                                                        // pair.
                                                        tempWork.run {
                                                            shangwuBg.setOnClickListener {
                                                                if (!tempCanDo) return@setOnClickListener
                                                                // 需要跳转 item的预约详情界面
                                                                DoctorDetails.hospitalId = hospital?.hospitalid ?: ""
                                                                getHospitalInfo(DoctorDetails.hospitalId) {
                                                                    DoctorDetails.hospitalName = it?.name ?: ""
                                                                    DoctorDetails.hospitalAddress = it?.address ?: ""
                                                                }
                                                                DoctorDetails.date =
                                                                    this@run.date + this@run.timeslot
                                                                DoctorDetails.pay = this@run.price ?: ""
                                                                activity?.startActivity(Intent(activity,
                                                                    CheckMsgActivity::class.java)
                                                                    .putExtra("workid", this@run.workid)
                                                                    .putExtra("date", this@run.date))
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // An entry for this day with any other slot text is
                                                // skipped, so it cannot stall the walk.
                                                workPos++
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The grid stays empty, since it was cleared before this check.
                            dateLabel.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a date to its Chinese weekday label; the array starts at Sunday to match Calendar.
     */
    internal fun getWeek(date: Date): String {
        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val c = Calendar.getInstance()
        c.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Wednesday gives 4 - 1 = 3,
        // which is 周三.
        val result = c.get(Calendar.DAY_OF_WEEK) - 1
        return week[if (result >= 0) result else 0]
    }

    /**
     * Two-digit month and day separated by a slash, used as the column's date line.
     */
    internal fun getMM(date: Date): String {
        return requestFormatter3.format(date)
    }

    /**
     * Exact string match against yyyy-MM-dd; a schedule date in any other form, or with a time
     * part, never matches. A null date is treated as no match.
     */
    internal fun dayIsEqual(content: String?, tempDate: Date): Boolean {
        if (null == content) {
            return false
        }
        Log.d("555", "$content ---- ${requestFormatter.format(tempDate)}")
        return content == requestFormatter.format(tempDate)
    }

    // Callers that asked while the list was still on its way; each runs when it arrives.
    private var hospitalWaiters: ArrayList<() -> Unit>? = null

    /**
     * Runs result once the hospital list is known. A list already loaded runs it now; a fetch in
     * flight queues it; no list starts a fetch that result waits on.
     */
    internal fun getDoctorsHospital(result: () -> Unit) {
        doctHospital?.let {
            // A non-null waiter list means a fetch is still running, so the caller is queued
            // rather than run against the empty list.
            hospitalWaiters?.add(result) ?: result()
            return
        } ?: let {
            // A reply for a list that release() or a later fetch has replaced is dropped.
            val list = ArrayList<DoctHospital>()
            // The empty list is set before the request, so calls made in the meantime see a fetch
            // in progress instead of starting a second one.
            doctHospital = list
            val waiters = arrayListOf(result)
            hospitalWaiters = waiters
            // hospitalWaiters is cleared before the queued callers run. A caller that calls
            // getDoctorsHospital again then runs at once instead of being added to the list being
            // iterated.
            val done = {
                hospitalWaiters = null
                waiters.forEach { it() }
            }
            // If no api is supplied here, no callback fires and the queued callers are not run.
            OKHttpUtils.post(
                false, "id" to docId) { api, params ->
                api?.run {
                    doctorsHospital(params)
                        ?.enqueue(object : MyCallback<DoctHospital>(DoctHospital::class.java) {
                            override fun onSuccess(t: DoctHospital?) {
                                // Identity check against this fetch's own list: after release or a
                                // newer fetch, the reply and its waiters are both dropped.
                                if (doctHospital !== list) return
                                t?.let { doc ->
                                    doctHospital?.add(doc)
                                }
                                done()
                            }

                            // A null array still counts as success; waiters then see an empty
                            // list.
                            override fun onSuccessArray(l: List<DoctHospital>?) {
                                if (doctHospital !== list) return
                                l?.let {
                                    doctHospital?.addAll(it)
                                    // Sorts by worknum, highest first. For example, "10" comes
                                    // before "3" because 10 - 3 = 7 is positive. A blank worknum
                                    // on either side compares as equal.
                                    doctHospital?.sortWith(java.util.Comparator { o1, o2 ->
                                        if (o1?.worknum.isNullOrBlank()) {
                                            0
                                        } else if (o2?.worknum.isNullOrBlank()) {
                                            0
                                        } else {
                                            Integer.parseInt(o2?.worknum ?: "0") - Integer.parseInt(o1?.worknum
                                                ?: "0")
                                        }
                                    })
                                }
                                done()
                            }

                            override fun onFailed(s: String?) {
                                // Same identity check as the success paths, so a stale failure
                                // does not clear a newer list.
                                if (doctHospital !== list) return
                                // Not kept, so the next call asks again.
                                doctHospital = null
                                // Waiters still run, but with doctHospital null, so the loops that
                                // build rows and cards do nothing.
                                done()
                            }
                        })
                }

            }
        }
    }

    /**
     * Fetches the schedule for one doctor at one hospital and always answers with a list or null.
     * A single entry is wrapped in a list of one, an array is passed through, and a failure gives
     * null. The caller is not told why it failed.
     */
    internal fun doctorsWork(docId: String, hospitalid: String, result: (List<DoctorsWork?>?) -> Unit) {
        OKHttpUtils.post(
            false,
            "doctorsid" to docId,
            "hospitalid" to hospitalid) { api, params ->
            Log.d("555", Gson().toJson(params))
            api?.run {
                doctorsWork(params)
                    ?.enqueue(object : MyCallback<DoctorsWork>(DoctorsWork::class.java) {
                        // The single entry may itself be null, giving a list of one null that
                        // initViews walks past without filling any cell.
                        override fun onSuccess(t: DoctorsWork?) {
                            result(arrayListOf(t))
                        }

                        override fun onSuccessArray(l: List<DoctorsWork>?) {
                            result(l)
                        }

                        override fun onFailed(s: String?) {
                            result(null)
                        }
                    })
            }
        }
    }
}
