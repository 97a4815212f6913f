/*
 * Shows a paged list of doctors matching a search key that the fragment gets through its
 * arguments. newInstance puts the key in the bundle, and onCreate reads it back. onViewCreated
 * sets up the KRecyclerView with a binder and a view holder factory, the number 10, and two
 * callbacks that both pass a page string to searchDoctors, then requests page "1". searchDoctors
 * posts the page and key through OKHttpUtils and hands the fragment to SearchHospitalCallback.
 * Each SearchDoctors row is then bound into a recycled MyViewHolder.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.http.APIClass
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.SearchDoctors
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.KRecyclerView
import com.quarato.mygh.krecyclerview.MyAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.utils.StringUtils
import com.quarato.mygh.widget.MyLayoutManager
import www.linwg.org.lib.LCardView

class SearchDoctorFragment : Fragment() {

    var kRecyclerView: KRecyclerView<SearchDoctors>? = null
    /**
     * Stays at this default when no arguments were set or the bundle has no "key" entry.
     */
    private var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is only read here, so a fragment built without newInstance searches with the
        // default key.
        arguments?.let { key = it.getString("key", key) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_doctor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        kRecyclerView = view.findViewById(R.id.k_recycler_view)
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<SearchDoctors> {
            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: SearchDoctors?
            ) {

                // Nothing is bound when the item is null or the holder is another type. Bad values
                // fall back to display defaults: an hpnum that is blank, "0" or the literal text
                // "null" shows "100%" (so "95" shows "95%"), and an empty or "0" ordernum shows
                // "---".
                t?.let {
                    if (holder is MyViewHolder) {
                        Glide.with(this@SearchDoctorFragment).load(OKHttpUtils.baseUrl + it.userimg)
                            .placeholder(R.mipmap.profile)
                            .circleCrop().into(holder.profile)
                        // An empty or "0" docsurenum turns the button to the divider color with
                        // the no-slots label. Any other value, such as "3", gets the main color
                        // and the booking label.
                        if (it.docsurenum.isNullOrBlank() || it.docsurenum == "0") {
                            holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                            holder.confirmTv.text = "无号"
                        } else {
                            holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.main_color))
                            holder.confirmTv.text = "预约挂号"
                        }

                        // 名字
                        holder.name1.text = it.user
                        // 职务
                        holder.name_title_tv.text = it.job
                        // 医院
                        holder.hospital.text = it.hospital

                        // 患者评
                        holder.hpl_text?.text =
                            (if (it.hpnum.isNullOrBlank() || it.hpnum == "null" || it.hpnum == "0") "100" else it.hpnum) + "%"
                        // 挂号量
                        holder.ghl_text?.text =
                            if (it.ordernum.isNullOrBlank() || it.ordernum == "0") "---" else it.ordernum

                        // 出诊收费
                        holder.ysfwf.text = it.price
                        // 简介
                        holder.content1?.text = "简介：${StringUtils.getHtml(it.content) ?: ""}"

                        // Splits on commas and drops empty pieces, so "a,,b" gives [a, b]. A null
                        // usertags gives a null list, which hides the inner list.
                        val split = it.usertags?.split(",")?.filter { it.isNotEmpty() }
                        if (split.isNullOrEmpty()) {
                            holder.recyclerView.visibility = View.GONE
                        } else {
                            holder.recyclerView.visibility = View.VISIBLE
                        }
                        // A new layout manager and a new MyAdapter are made on every bind, so a
                        // recycled holder never keeps the previous row's tags.
                        val layoutManager = MyLayoutManager()
                        layoutManager.isAutoMeasureEnabled = true
                        holder.recyclerView.layoutManager = layoutManager;
                        holder.recyclerView.adapter = MyAdapter(split)
                        // Keeps only non-empty tags shorter than 5 characters, and at most 8 of
                        // them. The cap matches the eight TextViews in listView, so the index
                        // below stays within 0..7.
                        val goodAt =
                            it.tags?.split(",")?.filter { it.length < 5 && it.isNotEmpty() }?.take(8)
                        // With no tags the whole block is hidden. With 1–4 tags only the first row
                        // shows. With 5–8 tags both rows show, so 6 tags show the second row.
                        if (goodAt.isNullOrEmpty()) {
                            holder.good_at_layout.visibility = View.GONE
                        } else if (goodAt.size < 5) {
                            holder.good_at_layout.visibility = View.VISIBLE
                            holder.good_at_ly2.visibility = View.GONE
                        } else {
                            holder.good_at_layout.visibility = View.VISIBLE
                            holder.good_at_ly2.visibility = View.VISIBLE
                        }

                        // Every slot is reset before filling because holders are reused. Without
                        // this reset, a row with 3 tags could still show tags 4–8 from an earlier
                        // item.
                        holder.listView.forEach { v -> v.visibility = View.INVISIBLE }
                        goodAt?.forEachIndexed { index, s ->
                            holder.listView[index].visibility = View.VISIBLE
                            holder.listView[index].text = s
                        }
                        // A tap opens the doctor's detail screen and passes the item's id under
                        // "doctorsid".
                        holder.itemView.setOnClickListener { _ ->
                            startActivity(
                                Intent(
                                    activity, DoctorInfoActivity::class.java
                                ).putExtra("doctorsid", t.id)
                            )
                        }

                    }
                }

            }

            // Each holder inflates the shared doctor row layout, and MyViewHolder looks up its
            // views once at creation.
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return MyViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.fragment_main_doctor, parent, false)
                )
            }
        }, 10, {
            searchDoctors(it)
        }, {
            searchDoctors(it)
        })
        // Loads the first page as soon as the list is set up. Later pages come through the two
        // callbacks above.
        searchDoctors("1")
    }


    /**
     * 搜索医生
     */
    private fun searchDoctors(page: String) {
        // The pairs are collected into a map that the lambda gets as p. If api is null, no request
        // is sent. SearchHospitalCallback gets this fragment and the SearchDoctors class to handle
        // the response.
        OKHttpUtils.post(
            false,
            "page" to page,
            "key" to key
        ) { api: APIClass?, p: HashMap<String, Any> ->
            api?.doctorSearch(p)?.enqueue(SearchHospitalCallback(this, SearchDoctors::class.java))
        }
    }

    /**
     * newInstance stores the key under "key", the same name that onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(key: String) =
            SearchDoctorFragment().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                }
            }
    }

    /**
     * Being an inner class, each holder keeps a reference to the fragment. All views are found
     * once here so binding only sets values.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val profile = view.findViewById<ImageView>(R.id.profile)                           // 头像
        val name1 = view.findViewById<TextView>(R.id.name1)                                // 名字
        val name_title_tv = view.findViewById<TextView>(R.id.name_title_tv)                // 职称
        val duties = view.findViewById<TextView>(R.id.duties)                              // 职务
        val hospital = view.findViewById<TextView>(R.id.hospital)                          // 医院
        val ddzy = view.findViewById<ImageView>(R.id.ddzy)                                 // 某个标签
        val hpl_text = view.findViewById<TextView>(R.id.hpl_text)                          // 患者评
        val ghl_text = view.findViewById<TextView>(R.id.ghl_text)                          // 挂号量
        val content1 = view.findViewById<TextView>(R.id.content1)                          // 简介
        /**
         * Card behind the booking button, whose color follows docsurenum.
         */
        val confirmBg = view.findViewById<LCardView>(R.id.confirm_button)
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)

        // 出诊收费
        val ysfwf = view.findViewById<TextView>(R.id.ysfwf)
        val content_view1 = view.findViewById<LCardView>(R.id.content_view1)
        val xys_banner = view.findViewById<ConstraintLayout>(R.id.xys_banner)              // 推荐
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)              // 业务
        val good_at_layout = view.findViewById<ConstraintLayout>(R.id.good_at_layout)
        val good_at_ly2 = view.findViewById<LinearLayout>(R.id.good_at_ly2)                // 第二排
        /**
         * Eight tag slots in display order, filled by index from the filtered tag list.
         */
        val listView: List<TextView> = listOf(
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
