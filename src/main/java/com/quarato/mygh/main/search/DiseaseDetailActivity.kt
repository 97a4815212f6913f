/*
 * Shows one disease's details as the header of a doctor list that loads in pages. onCreate reads
 * the key and diseaseId extras, sets up kRecyclerView with a doctor-row binder, the number 10 and
 * two page lambdas, adds a header binder, then sends searchDoctors("1") and diseaseContent().
 * Doctor pages return through SearchHospitalCallback, which hands them to finishLoadMore; the
 * disease record returns through DiseaseContentCallback, which stores it in diseaseContent and
 * refreshes item 0. The header binder reads that shared field, and setTitleStyle keeps the six
 * section tabs' highlight in step with the text placed in content.
 */
package com.quarato.mygh.main.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityDiseaseDetailBinding
import com.quarato.mygh.http.DiseaseContent
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.SearchDoctors
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.utils.StringUtils.getHtml
import com.quarato.mygh.widget.MyLayoutManager
import www.linwg.org.lib.LCardView

class DiseaseDetailActivity : BaseActivity() {
    /**
     * Search term sent with every searchDoctors request; stays empty when the extra is missing.
     */
    private var key = ""
    /**
     * Sent as the id field by diseaseContent(); empty when the extra is missing, and the request
     * is still sent.
     */
    private var diseaseId = ""
    /**
     * Internal so both callback classes can reach kRecyclerView; null until onCreate inflates the
     * layout, so the safe calls do nothing before that.
     */
    internal var binding: ActivityDiseaseDetailBinding? = null
    /**
     * Set by DiseaseContentCallback; while it is null the header binder returns early and leaves
     * the header views unfilled.
     */
    internal var diseaseContent: DiseaseContent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init and setHeader below, which reach kRecyclerView only
        // through it.
        binding = ActivityDiseaseDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)

        // getStringExtra returns null for a missing extra, and the elvis operator turns it into an
        // empty string.
        if (intent != null) {
            key = intent.getStringExtra("key") ?: ""
        }
        if (intent != null) {
            diseaseId = intent.getStringExtra("diseaseId") ?: ""
        }

        // Both callbacks request a page through searchDoctors, passing the page string they
        // receive.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<SearchDoctors>{
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(this@DiseaseDetailActivity).inflate(
                    R.layout.fragment_main_doctor,
                    parent,
                    false
                )
                return MyViewHolder(view)
            }

            // Binds one doctor row; does nothing unless holder is a MyViewHolder and t is
            // non-null.
            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: SearchDoctors?) {
                if (holder is MyViewHolder && t != null) {
                    // The image URL is baseUrl concatenated with userimg, cropped to a circle,
                    // with the profile mipmap shown while loading.
                    Glide.with(this@DiseaseDetailActivity)
                        .load(OKHttpUtils.baseUrl + t.userimg)
                        .placeholder(R.mipmap.profile)
                        .circleCrop()
                        .into(holder.profile)
                    // docsurenum blank or exactly "0" gives the divider colour and the no-slot
                    // label; any other value, such as "3", gives main_color and the booking label.
                    if (t.docsurenum.isNullOrBlank() || t.docsurenum == "0") {
                        holder.confirmBg.setCardBackgroundColor(getResources().getColor(com.quarato.mygh.R.color.dividing_line_color))
                        holder.confirmTv.text = "无号"
                    } else {
                        holder.confirmBg.setCardBackgroundColor(getResources().getColor(com.quarato.mygh.R.color.main_color))
                        holder.confirmTv.text = "预约挂号"
                    }
                    holder.name1.text = t.user
                    holder.name_title_tv.text = t.job
                    holder.hospital.text = t.hospital
                    holder.ysfwf.text = t.price
                    holder.hpl_text?.let {
                        // hpnum missing, blank, the text "null" or "0" shows 100%; hpnum "95"
                        // shows 95%.
                        it.text = (if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") "100" else t.hpnum) + "%"
                    }
                    holder.ghl_text?.let {
                        // ordernum blank or "0" shows three dashes; otherwise the raw count is
                        // shown.
                        it.text = if (t.ordernum.isNullOrBlank() || t.ordernum == "0") "---" else t.ordernum
                    }
                    holder.content1?.let {
                        // A null getHtml result is replaced by an empty string, so only the prefix
                        // shows.
                        it.text = "简介：" + (getHtml(t.content) ?: "")
                    }

                    // Empty pieces are dropped: "a,,b" gives [a, b]; null usertags gives null, and
                    // a null or empty result hides the tag list, which still gets an adapter
                    // below.
                    val usertags = t.usertags?.split(",")?.filter { it.isNotEmpty() }
                    if (usertags.isNullOrEmpty()) {
                        holder.recyclerView.visibility = GONE
                    } else {
                        holder.recyclerView.visibility = VISIBLE
                    }
                    // A new layout manager and MyAdapter are set on every bind, so a reused holder
                    // never keeps the previous doctor's tag adapter.
                    val layoutManager = MyLayoutManager()
                    layoutManager.setAutoMeasureEnabled(true)
                    holder.recyclerView.layoutManager = layoutManager
                    holder.recyclerView.adapter = MyAdapter(usertags)
                    // Only non-empty tags under four characters pass, capped at eight to match the
                    // eight good_at slots: "ab,abcd,,c" gives [ab, c].
                    val tags = t.tags?.split(",")?.filter {
                        it.isNotEmpty() && it.length < 4
                    }?.take(8) ?: listOf()
                    // Under five tags hides good_at_ly2; any tag shows good_at_layout, and five or
                    // more show good_at_ly2 as well.
                    if (tags.isEmpty()) {
                        holder.good_at_layout.visibility = GONE
                    } else {
                        holder.good_at_layout.visibility = VISIBLE
                        if (tags.size < 5) {
                            holder.good_at_ly2.visibility = GONE
                        } else {
                            holder.good_at_ly2.visibility = VISIBLE
                        }
                    }
                    // Every slot is reset to INVISIBLE first so a reused holder hides tags from
                    // its previous row; take(8) keeps index within listView.
                    holder.listView.forEach {
                        it.visibility = INVISIBLE
                    }
                    tags.forEachIndexed { index, s ->
                        holder.listView[index].visibility = VISIBLE
                        holder.listView[index].text = s
                    }
                    // t is captured here, so the click opens DoctorInfoActivity with the id of the
                    // doctor bound at this time.
                    holder.itemView.setOnClickListener {
                        startActivity(Intent(this@DiseaseDetailActivity, DoctorInfoActivity::class.java).putExtra("doctorsid", t.id))
                    }
                }
            }
        }, 10, {
            searchDoctors(it)
        }, {
            searchDoctors(it)
        })
        binding?.kRecyclerView?.setHeader(object : KAdapter.OnCreateViewHolder<DiseaseContent>{
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(this@DiseaseDetailActivity).inflate(
                    R.layout.header_disease_detail,
                    parent,
                    false
                )
                return HeaderHolder(view)
            }

            // The t argument is ignored; all fields come from diseaseContent, so the header can
            // only fill once DiseaseContentCallback has stored a record and refreshed item 0.
            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: DiseaseContent?) {
                if (diseaseContent == null) {
                    return
                }
                if (holder is HeaderHolder) {
                    holder.nameTv.text = diseaseContent?.name
                    holder.titleBottom1.text = diseaseContent?.name
                    holder.secondName.text = diseaseContent?.alias
                    holder.position.text = diseaseContent?.position
                    holder.duofa.text = diseaseContent?.crowd
                    holder.department.text = "就诊科室：${diseaseContent?.departmentname}"
                    holder.dianxing.text = diseaseContent?.symtom
                    holder.bingfa.text = diseaseContent?.complication
                    // content starts with intro, which matches tab 0; zhiliaofangfa shows method
                    // and is not changed by the tabs.
                    holder.content.text = getHtml(diseaseContent?.intro)
                    holder.zhiliaofangfa.text = getHtml(diseaseContent?.method)
                    // Only the exact string "0" shows 否; null or any other value shows 是.
                    holder.shifou.text = if (diseaseContent?.insurance == "0") "否" else "是"

                    // detail dialog
                    holder.detail.setOnClickListener {
                        // This dialog always shows intro, whichever tab is selected.
                        val dialog = BottomSheetDialog(this@DiseaseDetailActivity, R.style.bottom_sheet_dialog)
                        dialog.setContentView(R.layout.dialog_bottom_sheet)
                        dialog.findViewById<TextView>(R.id.content)?.let {
                            it.text = getHtml(diseaseContent?.intro)
                        }
                        dialog.show()
                    }
                    holder.ysscAll.setOnClickListener {
                        // Unlike detail, this copies whatever text content holds now, so it
                        // reflects the selected tab.
                        val dialog = BottomSheetDialog(this@DiseaseDetailActivity, R.style.bottom_sheet_dialog)
                        dialog.setContentView(R.layout.dialog_bottom_sheet)
                        dialog.findViewById<TextView>(R.id.content)?.let {
                            it.text = holder.content.text.toString()
                        }
                        dialog.show()
                    }

                    // 切换疾病介绍各栏目的内容
                    holder.eighthLy.setOnClickListener {
                        // Index 0 to 5 matches listTextView and listIconView order; each tab pairs
                        // its index with one field: 0 intro, 1 reason, 2 behave, 3 diagnose, 4
                        // method, 5 prevent.
                        setTitleStyle(0, holder)
                        holder.content.text = getHtml(diseaseContent?.intro)
                    }
                    holder.etiologyLy.setOnClickListener {
                        setTitleStyle(1, holder)
                        holder.content.text = getHtml(diseaseContent?.reason)
                    }
                    holder.clinicalLy.setOnClickListener {
                        setTitleStyle(2, holder)
                        holder.content.text = getHtml(diseaseContent?.behave)
                    }
                    holder.diagnosisLy.setOnClickListener {
                        setTitleStyle(3, holder)
                        holder.content.text = getHtml(diseaseContent?.diagnose)
                    }
                    holder.treatmentLy.setOnClickListener {
                        setTitleStyle(4, holder)
                        holder.content.text = getHtml(diseaseContent?.method)
                    }
                    holder.preventLy.setOnClickListener {
                        setTitleStyle(5, holder)
                        holder.content.text = getHtml(diseaseContent?.prevent)
                    }
                }
            }
        })

        searchDoctors("1")
        diseaseContent()
    }

    /**
     * Hides every icon and resets every label to 14sp hint colour before marking tab i with its
     * icon, 16sp and black; without the reset the previously chosen tab would stay highlighted. i
     * must be 0 to 5, or list indexing throws IndexOutOfBoundsException.
     */
    private fun setTitleStyle(i: Int, holder: HeaderHolder) {
        holder.listIconView.forEach {
            it.visibility = GONE
        }
        holder.listIconView[i].visibility = VISIBLE
        holder.listTextView.forEach {
            it.textSize = 14f
            it.setTextColor(resources.getColor(R.color.text_hint_color))
        }
        holder.listTextView[i].textSize = 16f
        holder.listTextView[i].setTextColor(resources.getColor(R.color.black))
    }

    private fun setYsscAll(view: TextView, ysscAll: TextView, intro: String?) {
        // Expand state lives in this local, captured by the click listener below, so each call
        // starts with a fresh false state.
        var isExpandDescripe = false
        val l = view.paddingLeft
        val r = view.paddingRight
        val textPaint = view.paint //获得画笔对象
        // 给TextView设置内容为全部
        view.setText(getHtml(intro))
        // 计算TextView的宽度
        val width = (view.width - l - r)*5
        val ellipsize = TextUtils.ellipsize(
            intro,
            textPaint,
            width.toFloat(),
            TextUtils.TruncateAt.END,
        )
        // ellipsize returns a shorter string when intro does not fit the budget, so the toggle is
        // shown; a null intro counts as length 0 and hides it.
        if(ellipsize.length <(intro?.length?:0)){
            ysscAll.visibility = VISIBLE
        }else{
            ysscAll.visibility = GONE
        }

        ysscAll.setOnClickListener {
            // Collapsed means 5 lines and expanded means no line limit; the label switches between
            // the two texts on each tap.
            if (isExpandDescripe) {
                isExpandDescripe = false
                view.maxLines = 5
                ysscAll.text = "展开更多"
            } else {
                isExpandDescripe = true
                view.setMaxLines(Int.MAX_VALUE)
                ysscAll.text = "收起"
            }
        }
    }

    /**
     * Finds header views once per holder; listTextView and listIconView use the same order, so one
     * index picks a tab's label and icon.
     */
    inner class HeaderHolder(view: View): RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.first_tv)
        val secondName = view.findViewById<TextView>(R.id.second_tv)
        // 避免与 ViewHolder.getPosition() 冲突
        @get:JvmName("getPosition_2")
        val position = view.findViewById<TextView>(R.id.third_tv)
        val duofa = view.findViewById<TextView>(R.id.forth_tv)
        val dianxing = view.findViewById<TextView>(R.id.fifth_tv)
        val bingfa = view.findViewById<TextView>(R.id.sixth_tv)
        val shifou = view.findViewById<TextView>(R.id.seventh_tv)
        val content = view.findViewById<TextView>(R.id.eighth_tv)
        val zhiliaofangfa = view.findViewById<TextView>(R.id.nineth_tv)
        val department = view.findViewById<TextView>(R.id.department)
        val detail = view.findViewById<TextView>(R.id.detail)
        val detail2 = view.findViewById<TextView>(R.id.detail2)
        val ysscAll = view.findViewById<TextView>(R.id.yssc_all)
        val titleBottom1 = view.findViewById<TextView>(R.id.title_bottom1)
        val eighthLy = view.findViewById<LinearLayout>(R.id.eighth_ly)
        val etiologyLy = view.findViewById<LinearLayout>(R.id.etiology_ly)
        val clinicalLy = view.findViewById<LinearLayout>(R.id.clinical_ly)
        val diagnosisLy = view.findViewById<LinearLayout>(R.id.diagnosis_ly)
        val treatmentLy = view.findViewById<LinearLayout>(R.id.treatment_ly)
        val preventLy = view.findViewById<LinearLayout>(R.id.prevent_ly)
        val eighth = view.findViewById<TextView>(R.id.eighth)
        val etiology = view.findViewById<TextView>(R.id.etiology)
        val clinical = view.findViewById<TextView>(R.id.clinical)
        val diagnosis = view.findViewById<TextView>(R.id.diagnosis)
        val treatment = view.findViewById<TextView>(R.id.treatment)
        val prevent = view.findViewById<TextView>(R.id.prevent)
        val listTextView = listOf(eighth, etiology, clinical, diagnosis, treatment, prevent)
        val listIconView = listOf(
            view.findViewById<View>(R.id.eighth_iv),
            view.findViewById<View>(R.id.etiology_iv),
            view.findViewById<View>(R.id.clinical_iv),
            view.findViewById<View>(R.id.diagnosis_iv),
            view.findViewById<View>(R.id.treatment_iv),
            view.findViewById<View>(R.id.prevent_iv),
        )
    }

    private fun diseaseContent() {
        // Loading is cleared only by DiseaseContentCallback; if apic is null, nothing is enqueued
        // and no callback runs.
        showLoading(true)
        OKHttpUtils.post(false, arrayOf(
            "id" to diseaseId
        )) { apic, request ->
            apic?.diseaseContent(request)?.enqueue(DiseaseContentCallback(this, DiseaseContent::class.java))
        }
    }

    /**
     * Finds one doctor row's views; listView has the eight tag slots filled by index in the row
     * binder.
     */
    inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val profile = view.findViewById<ImageView>(R.id.profile)
        val name1 = view.findViewById<TextView>(R.id.name1)
        val name_title_tv = view.findViewById<TextView>(R.id.name_title_tv)
        val duties = view.findViewById<TextView>(R.id.duties)
        val hospital = view.findViewById<TextView>(R.id.hospital)
        val ddzy = view.findViewById<ImageView>(R.id.ddzy)
        val hpl_text = view.findViewById<TextView>(R.id.hpl_text) // 好评率
        val ghl_text = view.findViewById<TextView>(R.id.ghl_text) // 挂号量
        val content1 = view.findViewById<TextView>(R.id.content1) // 简介
        val confirmBg = view.findViewById<LCardView>(R.id.confirm_button)
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        val ysfwf = view.findViewById<TextView>(R.id.ysfwf)
        val content_view1 = view.findViewById<LCardView>(R.id.content_view1)
        val xys_banner = view.findViewById<ConstraintLayout>(R.id.xys_banner)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val good_at_layout = view.findViewById<ConstraintLayout>(R.id.good_at_layout)
        val good_at_ly2 = view.findViewById<LinearLayout>(R.id.good_at_ly2)
        val listView = listOf(
            view.findViewById<TextView>(R.id.good_at_0),
            view.findViewById<TextView>(R.id.good_at_1),
            view.findViewById<TextView>(R.id.good_at_2),
            view.findViewById<TextView>(R.id.good_at_3),
            view.findViewById<TextView>(R.id.good_at_4),
            view.findViewById<TextView>(R.id.good_at_5),
            view.findViewById<TextView>(R.id.good_at_6),
            view.findViewById<TextView>(R.id.good_at_7),
        )
    }

    /**
     * Sent with "1" from onCreate and with the page string from kRecyclerView's lambdas; unlike
     * diseaseContent it shows no loading state, and results reach kRecyclerView through
     * SearchHospitalCallback's finishLoadMore.
     */
    private fun searchDoctors(page: String) {
        OKHttpUtils.post(false, arrayOf(
            "page" to page,
            "key" to key,
        )) { apic, request ->
            apic?.doctorSearch(request)?.enqueue(SearchHospitalCallback(this, SearchDoctors::class.java))
        }
    }
}
