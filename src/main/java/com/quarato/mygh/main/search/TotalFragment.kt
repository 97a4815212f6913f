/*
 * Shows a combined search screen with up to three result sections for hospitals, doctors and
 * diseases, all for the one search key passed in through the fragment arguments. Once the view
 * exists, the fragment looks up the three section containers, wires each "more" button to post an
 * EventSelectContent on the default EventBus, and starts three independent asynchronous searches.
 * Each search callback clears its own container and inflates one row per returned item, filling
 * text, images, tags and a click that opens a detail activity. The sections share only the key and
 * their containers, so the replies can arrive in any order.
 */
package com.quarato.mygh.main.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quarato.mygh.R
import com.quarato.mygh.base.EventBusFragment
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.SearchDisease
import com.quarato.mygh.http.SearchDoctors
import com.quarato.mygh.http.SearchHospital
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.login.EventSelectContent
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.utils.MyUtils
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.widget.MyLayoutManager
import com.quarato.mygh.widget.RoundCornersTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import www.linwg.org.lib.LCardView

class TotalFragment : EventBusFragment() {

    /**
     * Holds one inflated item_register_hospital row per hospital result. It is null until
     * onViewCreated, and the hospital callback does nothing while it is null. The two fields below
     * play the same role for doctors and diseases.
     */
    var contentHospital: LinearLayout? = null

    var contentDoctor: LinearLayout? = null

    var contentDisease: LinearLayout? = null

    /**
     * Is the search text sent with all three requests. It stays empty unless onCreate finds a
     * "key" argument.
     */
    var key: String = ""

    companion object {
        @JvmStatic
        fun newInstance(key: String) = TotalFragment().apply {
            arguments = Bundle().apply {
                putString("key", key)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so key is already set when the three searches start. A
        // missing or null argument falls back to "".
        arguments?.let {
            key = it.getString("key", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_total, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentHospital = view.findViewById(R.id.hospital)
        contentDoctor = view.findViewById(R.id.doctors)
        contentDisease = view.findViewById(R.id.disease)
        // Each "more" button posts the same event type, and only the second value tells them
        // apart: "1" for hospitals, "2" for doctors and "3" for diseases. The response is left to
        // whichever subscriber receives the event.
        view.findViewById<View>(R.id.more_hospital).setOnClickListener {
            EventBus.getDefault().post(
                EventSelectContent("pager", "1")
            )
        }
        view.findViewById<View>(R.id.more_doctor).setOnClickListener {
            EventBus.getDefault().post(
                EventSelectContent("pager", "2")
            )
        }
        view.findViewById<View>(R.id.more_disease).setOnClickListener {
            EventBus.getDefault().post(
                EventSelectContent("pager", "3")
            )
        }
        // The three calls only enqueue requests and return at once. Their call order does not
        // decide the order in which the sections fill.
        searchHospital()
        searchDisease()
        searchDoctors()
    }

    private fun searchHospital() {
        // The key is passed as a "key" pair to OKHttpUtils.post. The lambda gets an API object and
        // a parameter map. Because both calls are chained with ?., no request is sent when the API
        // object is null.
        OKHttpUtils.post(
            false,
            "key" to key
        ) { apiClass, hashMap ->
            apiClass?.searchHospital(hashMap)?.enqueue(object :
                MyCallback<SearchHospital>(SearchHospital::class.java) {
                override fun onSuccess(t: SearchHospital?) {

                }

                override fun onSuccessArray(t: MutableList<SearchHospital>?) {
                    // Once the fragment has left its screen there is nothing to fill.
                    if (activity == null) return
                    // Clearing first means each reply replaces the section's rows instead of
                    // adding to rows from an earlier reply.
                    contentHospital?.let { layout ->
                        layout.removeAllViews()
                        t?.forEach {
                            // The row is inflated with no parent, so it has no layout params until
                            // addView gives it LinearLayout's defaults. This is why the cast to
                            // LinearLayout.LayoutParams succeeds only after addView. Setting the
                            // params back applies the 8dp bottom gap between rows.
                            LayoutInflater.from(layout.context).inflate(
                                R.layout.item_register_hospital, null
                            ).let { view ->
                                layout.addView(view)
                                (view.layoutParams as LinearLayout.LayoutParams).let { lp ->
                                    lp.bottomMargin =
                                        layout.resources.getDimensionPixelSize(R.dimen.dp_8)
                                    view.layoutParams = lp
                                }
                                //头像
                                Glide.with(view)
                                    .load("${OKHttpUtils.baseUrl}${it?.img}")
                                    .placeholder(R.mipmap.default_hospital)
                                    .transform(
                                        MultiTransformation(
                                            CenterCrop(),
                                            RoundCornersTransformation(
                                                layout.context, layout.resources.getDimensionPixelSize(
                                                    R.dimen.dp_8
                                                ),
                                                RoundCornersTransformation.CornerType.ALL
                                            )
                                        )
                                    )
                                    .into(view.findViewById(R.id.profile))

                                // From here on, it is the current SearchHospital item. Every field
                                // read uses ?. so a null item leaves its texts empty instead of
                                // throwing.
                                view.findViewById<TextView>(R.id.hospital).text = it?.name
                                //医院性质
                                val tagViews = listOf<TextView>(
                                    view.findViewById(R.id.type),
                                    view.findViewById(R.id.rank),
                                    view.findViewById(R.id.medical)
                                )
                                // Inside this block, it is a tag TextView and not the hospital.
                                // All three tag views are hidden first, so that only the tags
                                // actually present are shown.
                                tagViews.forEach {
                                    it.visibility = View.GONE
                                }
                                // Pieces are not filtered, and at most the first three are used,
                                // so the index always fits the three tag views. For example,
                                // "a,b,c,d" shows a, b and c and drops d, while an empty string
                                // still shows one empty tag.
                                it?.tags?.split(",")?.take(3)?.let { tags ->
                                    tags.forEachIndexed { index, s ->
                                        tagViews[index].apply {
                                            visibility = View.VISIBLE
                                            this.text = s
                                        }
                                    }
                                }
                                val address = view.findViewById<TextView>(R.id.address)
                                val position = view.findViewById<TextView>(R.id.position)
                                address.text = it?.address
                                // The distance is shown only when positions passes
                                // MyUtils.isNumeric and also parses as a Double. For example,
                                // "3.14159" becomes "3.14km " followed by the city name, with the
                                // decimal format following the default locale.
                                if (MyUtils.isNumeric(it?.positions)) {
                                    it?.positions?.toDoubleOrNull()?.let { value ->
                                        val format = "%.2f".format(value)
                                        position.text = format + "km ${it?.cityname}"
                                    }
                                } else {
                                    position.text = ""
                                }
                                // The listener captures this row's item, so each row opens
                                // HospitalInfoActivity with its own id and address.
                                view.setOnClickListener { _ ->
                                    startActivity(
                                        Intent(activity, HospitalInfoActivity::class.java)
                                            .putExtra("hospitalid", it?.id)
                                            .putExtra("address", it?.address)
                                    )
                                }
                            }
                        }
                    }
                }

                // Nothing happens on failure, so a section keeps whatever rows it already had, or
                // stays empty.
                override fun onFailed(msg: String?) {

                }
            })
        }
    }

    private fun searchDoctors() {
        OKHttpUtils.post(
            false,
            "key" to key
        ) { apiClass, hashMap ->
            apiClass?.searchDoctors(hashMap)?.enqueue(object :
                MyCallback<SearchDoctors>(SearchDoctors::class.java) {

                override fun onSuccess(t: SearchDoctors?) {

                }

                override fun onSuccessArray(t: MutableList<SearchDoctors>?) {
                    if (activity == null) return
                    contentDoctor?.let { layout ->
                        layout.removeAllViews()
                        // Each doctor gets one fragment_main_doctor row, attached and given its
                        // 8dp bottom margin in the same way as the hospital rows.
                        t?.forEach {
                            LayoutInflater.from(layout.context)
                                .inflate(R.layout.fragment_main_doctor, null).let { view ->
                                    layout.addView(view)
                                    (view.layoutParams as LinearLayout.LayoutParams).let { lp ->
                                        lp.bottomMargin =
                                            layout.resources.getDimensionPixelSize(R.dimen.dp_8)
                                        view.layoutParams = lp
                                    }
                                    val profile = view.findViewById<ImageView>(R.id.profile)
                                    val name = view.findViewById<TextView>(R.id.name1)
                                    val name_title_tv = view.findViewById<TextView>(R.id.name_title_tv)
                                    val hospital = view.findViewById<TextView>(R.id.hospital)
                                    // These three lookups are typed as nullable, and each one is
                                    // assigned further down only when the view exists in the
                                    // inflated row.
                                    val hpl_text = view.findViewById<TextView?>(R.id.hpl_text)
                                    val ghl_text = view.findViewById<TextView?>(R.id.ghl_text)
                                    val content = view.findViewById<TextView?>(R.id.content1)
                                    val confirm_button = view.findViewById<LCardView>(R.id.confirm_button)
                                    val confirm_tv = view.findViewById<TextView>(R.id.confirm_tv)
                                    val ysfwf = view.findViewById<TextView>(R.id.ysfwf)
                                    //获取设置的标签，去除空
                                    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                                    // Splitting on commas can leave empty pieces, for example from
                                    // ",," or a trailing comma, and those are dropped. When
                                    // the doctor has no usertags, the list is null and hidden.
                                    var usertags = it?.usertags?.split(",")?.filter {
                                        it.length > 0
                                    }
                                    if (usertags?.isEmpty() == false) {
                                        recyclerView.visibility = View.VISIBLE
                                    } else {
                                        recyclerView.visibility = View.GONE
                                    }
                                    // Auto-measure lets the tag RecyclerView size itself from its
                                    // items inside the wrap-sized row. Each row gets its own
                                    // layout manager and adapter, because the two cannot be shared
                                    // between RecyclerViews.
                                    val layoutManager = MyLayoutManager()
                                    layoutManager.isAutoMeasureEnabled = true
                                    recyclerView.layoutManager = layoutManager
                                    recyclerView.adapter = MyAdapter(usertags)
                                    //擅长
                                    val good_at_layout =
                                        view.findViewById<ConstraintLayout>(R.id.good_at_layout)
                                    val good_at_text = listOf<TextView>(
                                        view.findViewById(R.id.good_at_0),
                                        view.findViewById(R.id.good_at_1),
                                        view.findViewById(R.id.good_at_2),
                                        view.findViewById(R.id.good_at_3),
                                        view.findViewById(R.id.good_at_4),
                                        view.findViewById(R.id.good_at_5),
                                        view.findViewById(R.id.good_at_6),
                                        view.findViewById(R.id.good_at_7)
                                    )
                                    //头像
                                    Glide.with(this@TotalFragment)
                                        .load("${OKHttpUtils.baseUrl}${it?.userimg}")
                                        .placeholder(R.mipmap.profile)
                                        .circleCrop()
                                        .into(profile)

                                    // The booking label and color depend only on docsurenum. Any
                                    // non-blank value other than "0" shows "预约挂号" on main_color. A
                                    // blank value, a null value or "0" shows "无号" on
                                    // dividing_line_color.
                                    if (!it?.docsurenum.isNullOrBlank() && it?.docsurenum != "0") {
                                        confirm_button.setCardBackgroundColor(
                                            layout.resources.getColor(
                                                R.color.main_color
                                            )
                                        )
                                        confirm_tv.text = "预约挂号"
                                    } else {
                                        confirm_button.setCardBackgroundColor(
                                            layout.resources.getColor(R.color.dividing_line_color)
                                        )
                                        confirm_tv.text = "无号"
                                    }

                                    //基本信息
                                    name.text = it?.user
                                    // The job title, hospital name and price are copied as they
                                    // are. A null item or a null field shows an empty text.
                                    name_title_tv.text = it?.job
                                    hospital.text = it?.hospital
                                    ysfwf.text = it?.price
                                    if (hpl_text != null) {
                                        // The rate falls back to 100 when hpnum is blank, null,
                                        // "0" or the literal text "null". For example, "95" shows
                                        // "95%" and "0" shows "100%".
                                        hpl_text.text =
                                            "${if (it?.hpnum.isNullOrBlank() || it?.hpnum == "null" || it?.hpnum == "0") "100" else it?.hpnum}%"
                                    }
                                    if (ghl_text != null) {
                                        // A blank, null or "0" ordernum shows "---", and any other
                                        // value is shown as it is.
                                        ghl_text.text =
                                            if (it?.ordernum.isNullOrBlank() || it?.ordernum == "0") "---" else it?.ordernum
                                    }
                                    ysfwf.text = it?.price
                                    // The HTML in content is passed through StringUtils.getHtml. A
                                    // null result becomes "", so the label prefix is always shown.
                                    if (content != null) {
                                        content.text =
                                            "简介：${StringUtils.getHtml(it?.content) ?: ""}"
                                    }
                                    //擅长
                                    val tags = it?.tags?.split(",")?.filter {
                                        it.length < 5 && it.length > 0
                                    }?.take(8)
                                    // The doctor tags keep only pieces of one to four characters,
                                    // capped at eight to match the eight good_at views. For
                                    // example, "ab,abcdef,,c" keeps ab and c. An empty list hides
                                    // the whole block. Fewer than five tags hides only the second
                                    // row, good_at_ly2, and five to eight tags make the block
                                    // visible.
                                    if (tags?.size == 0) {
                                        good_at_layout.visibility = View.GONE
                                    } else {
                                        if (tags != null && tags.size < 5) {
                                            view.findViewById<LinearLayout>(R.id.good_at_ly2).visibility =
                                                View.GONE
                                        } else {
                                            good_at_layout.visibility = View.VISIBLE
                                        }
                                    }
                                    // Here it is each TextView. INVISIBLE keeps the unused slots'
                                    // space in the layout, unlike GONE, so the filled tags keep
                                    // their grid positions.
                                    good_at_text.forEach {
                                        it.visibility = View.INVISIBLE
                                    }
                                    tags?.forEachIndexed { index, s ->
                                        good_at_text[index].apply {
                                            visibility = View.VISIBLE
                                            text = s
                                        }
                                    }
                                    //挂号
                                    view.setOnClickListener { _ ->
                                        startActivity(
                                            Intent(
                                                activity,
                                                DoctorInfoActivity::class.java
                                            )
                                                .putExtra("doctorsid", it?.id)
                                        )
                                    }
                                }
                        }
                    }
                }

                override fun onFailed(msg: String?) {

                }
            })
        }
    }

    /**
     * Disease results follow the same post-then-fill flow as the other sections, with one row per
     * disease.
     */
    private fun searchDisease() {
        OKHttpUtils.post(
            false,
            "key" to key
        ) { apiClass, hashMap ->
            apiClass?.searchDisease(hashMap)?.enqueue(object :
                MyCallback<SearchDisease>(SearchDisease::class.java) {

                override fun onSuccess(t: SearchDisease?) {

                }

                // Unlike the other two callbacks, this one does not check the activity before
                // filling the container.
                override fun onSuccessArray(t: MutableList<SearchDisease>?) {
                    contentDisease?.let { layout ->
                        layout.removeAllViews()
                        t?.forEach {
                            LayoutInflater.from(layout.context).inflate(
                                R.layout.item_search_disease, null
                            ).let { view ->
                                layout.addView(view)
                                (view.layoutParams as LinearLayout.LayoutParams).let { lp ->
                                    lp.bottomMargin =
                                        layout.resources.getDimensionPixelSize(R.dimen.dp_8)
                                    view.layoutParams = lp
                                }
                                // Title, intro and department come straight from the item. The
                                // department line always carries its "建议就诊科室：" prefix, even when
                                // departmentname is null.
                                view.findViewById<TextView>(R.id.title).text = it?.name
                                view.findViewById<TextView>(R.id.content).text = it?.intro
                                view.findViewById<TextView>(R.id.department).text =
                                    "建议就诊科室：${it?.departmentname}"
                                // The click passes both the disease id and the current search key
                                // to DiseaseDetailActivity.
                                view.setOnClickListener { _ ->
                                    startActivity(
                                        Intent(
                                            activity,
                                            DiseaseDetailActivity::class.java
                                        ).putExtra("diseaseId", it?.id)
                                            .putExtra("key", key)
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onFailed(msg: String?) {

                }
            })
        }
    }

    @Subscribe
    fun refresh(event: EventSelectContent) {

    }

}
