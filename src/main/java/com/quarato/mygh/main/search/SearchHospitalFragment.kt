/*
 * Shows hospital search results for one keyword in a paged list. newInstance stores the keyword in
 * the arguments, and onCreate reads it back. onViewCreated sets up the KRecyclerView with a row
 * binder and a holder factory, then requests page "1". Each page request posts the page and
 * keyword through OKHttpUtils, and the returned list goes to the recycler view through
 * finishLoadMore. Tapping a row opens HospitalInfoActivity with that hospital's id and address.
 */
package com.quarato.mygh.main.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quarato.mygh.R
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.SearchHospital
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.KRecyclerView
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.utils.MyUtils
import com.quarato.mygh.widget.RoundCornersTransformation

class SearchHospitalFragment : Fragment() {
    /**
     * Search keyword. It stays empty when no arguments were set, because onCreate falls back to
     * this value.
     */
    private var key: String = ""
    /**
     * Assigned in onViewCreated. The network callback reaches it through a safe call, so a
     * response that arrives before the view exists changes nothing.
     */
    var kRecyclerView: KRecyclerView<SearchHospital>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            key = it.getString("key", key)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_doctor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        kRecyclerView = view.findViewById(R.id.k_recycler_view)
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<SearchHospital> {
            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: SearchHospital?
            ) {
                // A row is bound only when the item is present and the holder came from
                // getMyViewHolder.
                if (t != null && holder is MyViewHolder) {
                    // The image path is appended to the base URL. The placeholder shows until
                    // loading finishes, then the image is center-cropped and all corners are
                    // rounded by the dp_8 dimension.
                    Glide.with(requireContext())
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
                        .into(holder.profile)
                    holder.hospital.text = t.name
                    // All three tag views are hidden first, so a recycled row doesn't keep tags
                    // from the hospital it showed before.
                    holder.listView.forEach { it.visibility = View.GONE }
                    // At most three comma-separated tags are shown, filling the views in order.
                    // For example, "a,b,c,d" shows a, b and c and drops d, while "a" shows only
                    // the first view. An empty tags string still splits into one empty entry, so
                    // the first view becomes visible with no text.
                    t.tags.split(",")
                        .take(3)
                        .forEachIndexed { index, s ->
                            holder.listView[index].visibility = View.VISIBLE
                            holder.listView[index].text = s
                        }
                    holder.address.text = t.address
                    // Distance appears only when positions passes the numeric check and parses as
                    // a double. For example, "3.456" becomes "3.46km " followed by the city name.
                    // When the check fails, the text is cleared so a recycled row shows no stale
                    // distance.
                    if (MyUtils.isNumeric(t.positions)) {
                        t.positions?.toDoubleOrNull()?.let {
                            holder.positionTv.text =
                                "${String.format("%.2f", it)}km ${t.cityname}"
                        }
                    } else {
                        holder.positionTv.text = ""
                    }

                    // The listener is replaced on every bind, so it always opens the hospital this
                    // row currently shows.
                    holder.itemView.setOnClickListener {
                        startActivity(
                            Intent(activity, HospitalInfoActivity::class.java)
                                .putExtra("hospitalid", t.id)
                                .putExtra("address", t.address)
                        )
                    }
                }
            }

            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_register_hospital, parent, false)
                return MyViewHolder(view)
            }
        }, 10, {
            // Both list callbacks receive a page value and request that page with the same
            // keyword.
            searchHospital(it)
        }, {
            searchHospital(it)
        })

        // The first load starts at page "1".
        searchHospital("1")
    }

    private fun searchHospital(page: String) {
        // The parameters are passed as pairs. The builder hands back an API object and a request
        // body, and no request is sent when the API object is null.
        OKHttpUtils.post(false, "page" to page, "key" to key) { apic, body ->
            apic?.hospitalSearch(body)
                ?.enqueue(object : MyCallback<SearchHospital>(SearchHospital::class.java) {
                    override fun onSuccess(t: SearchHospital) {
                    }

                    // Only array responses reach the list. A single-object success or a failure
                    // leaves it unchanged.
                    override fun onSuccessArray(t: MutableList<SearchHospital>) {
                        kRecyclerView?.finishLoadMore(t)
                    }

                    override fun onFailed(message: String) {
                    }
                })
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val profile = view.findViewById<ImageView>(R.id.profile)
        val hospital = view.findViewById<TextView>(R.id.hospital)
        val rank_name = view.findViewById<TextView>(R.id.rank_name)
        val rank = view.findViewById<TextView>(R.id.rank)
        /**
         * Tag slots, filled in this order by the binder. The binder indexes up to 2, so this list
         * must keep three entries.
         */
        val listView = listOf(
            view.findViewById<TextView>(R.id.type),
            view.findViewById<TextView>(R.id.rank),
            view.findViewById<TextView>(R.id.medical)
        )
        val address = view.findViewById<TextView>(R.id.address)
        val positionTv = view.findViewById<TextView>(R.id.position)
    }

    companion object {
        /**
         * Puts the keyword in the arguments bundle, which the fragment framework restores when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(key: String) =
            SearchHospitalFragment().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                }
            }
    }
}
