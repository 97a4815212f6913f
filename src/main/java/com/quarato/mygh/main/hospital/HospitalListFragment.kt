/*
 * Shows one hospital's doctors for a department as a paged list, with related doctors added as a
 * footer. newInstance packs the hospital id, department and a flag into arguments, and
 * onViewCreated reads them back before it sets up kRecyclerView with a row binder and pull and
 * load-more callbacks. The first time the fragment becomes visible, through onResume or
 * onHiddenChanged, it requests page "1" and the related doctors once. Results come back through
 * MyCallback and are passed to finishLoadMore for the main list or setFooter for related doctors.
 * Rows are filled from HospitalDoctors fields into MyViewHolder views.
 */
package com.quarato.mygh.main.hospital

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
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.databinding.FragmentHospitalRecyclerViewBinding
import com.quarato.mygh.http.HospitalDoctors
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.widget.MyLayoutManager
import www.linwg.org.lib.LCardView

class HospitalListFragment : BaseFragment() {
    companion object {
        /**
         * department may be null; onViewCreated turns a missing string into "" when it reads the
         * arguments back.
         */
        fun newInstance(isFirstFragment: Boolean,hospitalId: String, department: String?): HospitalListFragment {
            val fragment = HospitalListFragment()
            val args = Bundle().apply {
                putString("department", department)
                putString("hospitalId", hospitalId)
                putBoolean("isFirstFragment", isFirstFragment)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentHospitalRecyclerViewBinding? = null
    private var isFirstFragment = false
    private var department = ""
    private var hospitalId = ""
    /**
     * Shared by onHiddenChanged and onResume, so whichever fires first starts the initial load and
     * the other then does nothing.
     */
    private var isFirst = true
    /**
     * Collects related doctors across hospitalRelevant callbacks; the whole list is handed to
     * setFooter after each addition.
     */
    private val relevants = ArrayList<HospitalDoctors>()
    /**
     * Covers fragments that are shown and hidden by transaction, where onResume does not run again
     * when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && isFirst){
            isFirst = false
            hospitalDoctors("1")
            hospitalRelevant()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst){
            isFirst = false
            hospitalDoctors("1")
            hospitalRelevant()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHospitalRecyclerViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read here, and onResume runs after onViewCreated, so hospitalId and
        // department are set before the first request goes out.
        hospitalId = this.arguments?.getString("hospitalId")?:""
        department = this.arguments?.getString("department")?:""
        isFirstFragment = this.arguments?.getBoolean("isFirstFragment",false)?:false

        // Both doPull and doMore route the page string supplied by kRecyclerView to
        // hospitalDoctors, so refreshing and paging use the same request.
        binding?.kRecyclerView?.init(
            object : KAdapter.OnCreateViewHolder<HospitalDoctors> {
                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_doctor, parent, false)
                    return MyViewHolder(itemView)
                }

                override fun onBindMyViewHolder(
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    t: HospitalDoctors?
                ) {
                    val myViewHolder = holder as? MyViewHolder
                    if (myViewHolder != null && t != null) {
                        // For the "暂无科室" department every row shows only emptyView;
                        // hospitalDoctors supplies one blank item in that case, so the list shows
                        // a single empty-state row.
                        if (department == "暂无科室"){
                            myViewHolder.emptyView.visibility = View.VISIBLE
                        }else{
                            myViewHolder.emptyView.visibility = View.GONE
                            Glide.with(requireContext())
                                .load(OKHttpUtils.baseUrl + t.userimg)
                                .placeholder(R.mipmap.profile)
                                .circleCrop()
                                .into(myViewHolder.profile)
                            // The item's isTop flag controls topTitle, and zwhyTitle also needs
                            // the item to sit at position 0.
                            if (t.isTop) myViewHolder.topTitle.visibility = View.VISIBLE else myViewHolder.topTitle.visibility = View.GONE
                            if (position == 0 && t.isTop) myViewHolder.zwhyTitle.visibility = View.VISIBLE else myViewHolder.zwhyTitle.visibility = View.GONE
                            // docsurenum is treated as a count: null, blank or "0" gives the grey
                            // card with "无号", while any other value, e.g. "3", gives the main
                            // colour with the booking text.
                            if (!t.docsurenum.isNullOrBlank() && t.docsurenum != "0"){
                                myViewHolder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.main_color))
                                myViewHolder.confirmTv.text = "预约挂号"
                            }else{
                                myViewHolder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                                myViewHolder.confirmTv.text = "无号"
                            }
                            myViewHolder.name1.text = t.user
                            myViewHolder.name_title_tv.text = t.job
                            myViewHolder.duties.text = t.position
                            myViewHolder.ysfwf.text = t.price
                            myViewHolder.hospital.text = t.hospital
                            // A blank or "0" ordernum shows "---" instead of a number.
                            if (t.ordernum.isNullOrBlank() || t.ordernum == "0"){
                                myViewHolder.ghl_text.text = "---"
                            }else{
                                myViewHolder.ghl_text.text = t.ordernum
                            }
                            // A missing, blank, literal "null" or "0" hpnum shows "100%";
                            // otherwise the value gets a percent sign, e.g. "95" becomes "95%".
                            if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") {
                                myViewHolder.hpl_text.text = "100%"
                            }else{
                                myViewHolder.hpl_text.text = "${t.hpnum}%"
                            }

                            myViewHolder.content1?.apply { text = "简介：${StringUtils.getHtml(t.content)?:""}" }
                            // Splits on commas and drops empty pieces, e.g. "a,,b" gives [a, b]; a
                            // null usertags leaves userTags null, which hides the nested list.
                            val userTags = t.usertags?.split(",")?.filter { it.isNotEmpty() }
                            if (userTags?.isNotEmpty() == true) myViewHolder.recyclerView.visibility =
                                View.VISIBLE else myViewHolder.recyclerView.visibility = View.GONE
                            // A fresh layout manager and adapter are set on every bind because
                            // holders are recycled and each row carries different tags.
                            val layoutManager = MyLayoutManager()
                            layoutManager.isAutoMeasureEnabled = true
                            myViewHolder.recyclerView.layoutManager = layoutManager
                            val adapter = MyAdapter(userTags)
                            myViewHolder.recyclerView.adapter = adapter

                            // Keeps non-empty tags shorter than five characters, at most eight to
                            // match the eight slots in listView. Seven such tags show both tag
                            // rows, while three hide good_at_ly2.
                            val goodAtTags = t.tags?.split(",")?.filter { it.length < 5 && it.isNotEmpty() }?.take(8)
                            if (goodAtTags != null) {
                                if (goodAtTags.isEmpty()){
                                    myViewHolder.good_at_layout.visibility = View.GONE
                                }else if (goodAtTags.size < 5){
                                    myViewHolder.good_at_layout.visibility = View.VISIBLE
                                    myViewHolder.good_at_ly2.visibility = View.GONE
                                }else{
                                    myViewHolder.good_at_layout.visibility = View.VISIBLE
                                    myViewHolder.good_at_ly2.visibility = View.VISIBLE
                                }
                            }
                            // All eight slots are reset first so a recycled holder does not keep
                            // the previous row's tags; take(8) above keeps every index inside
                            // listView.
                            for (tagView in myViewHolder.listView) {
                                tagView.visibility = View.INVISIBLE
                            }
                            goodAtTags?.forEachIndexed { index, s ->
                                myViewHolder.listView[index].visibility = View.VISIBLE
                                myViewHolder.listView[index].text = s
                            }
                            // Tapping a row opens DoctorInfoActivity with this doctor's id under
                            // "doctorsid".
                            myViewHolder.itemView.setOnClickListener {
                                startActivity(
                                    Intent(context, DoctorInfoActivity::class.java)
                                        .putExtra("doctorsid", t.id)
                                )
                            }
                        }
                    }
                }
            },
            15,
            doPull = { page -> hospitalDoctors(page) },
            doMore = { page -> hospitalDoctors(page) }
        )

        binding?.kRecyclerView?.needEmptyView(false)
    }

    /**
     * page is passed as a string; the "全部" department is sent as an empty department value.
     */
    private fun hospitalDoctors(page: String) {
        OKHttpUtils.post(false,
            "department" to if (department == "全部") "" else department,
            "page" to page,
            "id" to hospitalId
        ){apic, request->
            apic?.hospitalDoctors(request)?.enqueue(object : MyCallback<HospitalDoctors>(
                HospitalDoctors::class.java) {
                // A single object response is wrapped in a one-element list so it goes through the
                // same finishLoadMore path as an array.
                override fun onSuccess(t: HospitalDoctors?) {
                    binding?.kRecyclerView?.finishLoadMore(arrayListOf(t))
                }

                override fun onSuccessArray(t: List<HospitalDoctors>?) {
                    // For "暂无科室" the returned list is discarded and replaced by one blank
                    // HospitalDoctors, which the binder turns into the empty-view row.
                    if (department != "暂无科室") binding?.kRecyclerView?.finishLoadMore(t) else
                        binding?.kRecyclerView?.finishLoadMore(arrayListOf(HospitalDoctors(
                            false, "", "", "", "", "", "", "","",
                            "", "", "", "", "", "", "", "", "",
                            "", "", "", "")))
                }

                // Ends the loading state with false, then shows the failure message.
                override fun onFailed(message: String?) {
                    binding?.kRecyclerView?.finishLoadMore(false)
                    showToast(message)
                }
            })
        }
    }

    /**
     * Unlike hospitalDoctors, the department is sent as stored, with no mapping for "全部".
     */
    private fun hospitalRelevant() {
        OKHttpUtils.post(false,
            "id" to hospitalId,
            "department" to department
        ){apic,request->
            apic?.hospitalRelevant(request)?.enqueue(object : MyCallback<HospitalDoctors>(
                HospitalDoctors::class.java) {
                override fun onSuccess(t: HospitalDoctors?) {
                    if (t != null) {
                        // A single related doctor is marked isTop, so its row shows topTitle.
                        t.isTop = true
                        relevants.add(t)
                        binding?.kRecyclerView?.setFooter(relevants)
                    }
                }

                override fun onSuccessArray(t: List<HospitalDoctors>?) {
                    if (t != null) {
                        // In an array response only the first item is marked isTop, so topTitle
                        // appears only on the first related row.
                        if (t.isNotEmpty()) t[0]?.isTop = true
                        relevants.addAll(t)
                        binding?.kRecyclerView?.setFooter(relevants)
                    }

                }

                // On failure only a toast is shown; relevants and the footer stay as they were.
                override fun onFailed(message: String?) {
                    showToast(message)
                }
            })
        }
    }


    /**
     * Looks up each row's views once, when the row is inflated, so binding only assigns values.
     */
    inner class MyViewHolder(view:View) : RecyclerView.ViewHolder(view){
        val emptyView = view.findViewById<View>(R.id.empty_view)
        val topTitle = view.findViewById<View>(R.id.top_title)
        val zwhyTitle = view.findViewById<View>(R.id.zwhy_title)
        val profile = view.findViewById<ImageView>(R.id.profile)
        val name1 = view.findViewById<TextView>(R.id.name1)
        val name_title_tv = view.findViewById<TextView>(R.id.name_title_tv)
        val duties = view.findViewById<TextView>(R.id.duties)
        val hospital = view.findViewById<TextView>(R.id.hospital)
        val ddzy = view.findViewById<ImageView>(R.id.ddzy)
        val hpl_text = view.findViewById<TextView>(R.id.hpl_text)
        val ghl_text = view.findViewById<TextView>(R.id.ghl_text)
        val content1 = view.findViewById<TextView>(R.id.content1)
        val confirmBg = view.findViewById<LCardView>(R.id.confirm_button)
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        val ysfwf = view.findViewById<TextView>(R.id.ysfwf)
        val content_view1 = view.findViewById<LCardView>(R.id.content_view1)
        val xys_banner = view.findViewById<ConstraintLayout>(R.id.xys_banner)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val good_at_layout = view.findViewById<ConstraintLayout>(R.id.good_at_layout)
        val good_at_ly2 = view.findViewById<LinearLayout>(R.id.good_at_ly2)
        /**
         * The eight good_at slots in index order, so goodAtTags[i] is written into listView[i].
         */
        val listView = listOf<TextView>(
            view.findViewById(R.id.good_at_0),
            view.findViewById(R.id.good_at_1),
            view.findViewById(R.id.good_at_2),
            view.findViewById(R.id.good_at_3),
            view.findViewById(R.id.good_at_4),
            view.findViewById(R.id.good_at_5),
            view.findViewById(R.id.good_at_6),
            view.findViewById(R.id.good_at_7)
        )
    }
}
