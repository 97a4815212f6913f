/*
 * Lists diseases that match a search key in a paged KRecyclerView and opens DiseaseDetailActivity
 * for a tapped row. The key arrives through the arguments set by newInstance and is read in
 * onCreate. onViewCreated then sets up the list and requests page "1". Both the refresh and
 * load-more callbacks route into searchDisease, which posts the page and key and hands the
 * returned list to finishLoadMore. The key must be set before that first request, since every
 * request and every detail launch sends it.
 */
package com.quarato.mygh.main.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.SearchDisease
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.KRecyclerView

class SearchDiseaseFragment : Fragment() {
    /**
     * Stays "" when there are no arguments; getString with a default also returns it when the
     * bundle lacks "key".
     */
    private var key = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            key = requireArguments().getString("key", key)
        }
    }

    /**
     * Null until onViewCreated assigns it, hence the safe calls in the init block and in the
     * network callback.
     */
    var kRecyclerView: KRecyclerView<SearchDisease>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This layout must contain R.id.k_recycler_view, because onViewCreated looks it up by that
        // id.
        return inflater.inflate(R.layout.fragment_search_doctor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        kRecyclerView = view.findViewById(R.id.k_recycler_view)
        kRecyclerView?.let {
            // The 10 and both callbacks go straight into KRecyclerView.init. Each callback
            // receives a page string and forwards it unchanged to searchDisease.
            it.init(object : KAdapter.OnCreateViewHolder<SearchDisease> {
                @SuppressLint("SetTextI18n")
                override fun onBindMyViewHolder(
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    t: SearchDisease?
                ) {
                    // A null item binds nothing. Rows whose holder is not a MyViewHolder are also
                    // left untouched.
                    t?.also { disease ->
                        if (holder is MyViewHolder) {
                            holder.title.text = disease.name
                            holder.content.text = disease.intro
                            holder.department.text = "建议就诊科室：${disease.departmentname}"
                            // The listener is reset on every bind, so a recycled row always opens
                            // the disease it currently shows, sending both diseaseId and the
                            // fragment's key.
                            holder.itemView.setOnClickListener {
                                startActivity(
                                    Intent(
                                        activity,
                                        DiseaseDetailActivity::class.java
                                    ).putExtra("diseaseId", disease.id).putExtra("key", key)
                                )
                            }
                        }
                    }
                }

                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return MyViewHolder(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_search_disease, parent, false)
                    )
                }

            }, 10, headRefreshCall = {
                searchDisease(it)
            }, footRefreshCall = {
                searchDisease(it)
            })
        }
        // The first page is requested directly rather than through headRefreshCall.
        searchDisease("1")
    }

    /**
     * Looks up the three TextViews once per holder, so binding a row does no view lookups.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView
        val content: TextView
        val department: TextView

        init {
            title = view.findViewById(R.id.title)
            content = view.findViewById(R.id.content)
            department = view.findViewById(R.id.department)
        }
    }

    /**
     * The page arrives as a string, for example "1" from onViewCreated or whatever KRecyclerView
     * passes to its callbacks, and is posted unchanged alongside key without caching.
     */
    private fun searchDisease(page: String) {
        OKHttpUtils.post(
            isCache = false,
            "page" to page,
            "key" to key
        ) { request ->
            this?.diseaseSearch(request)?.enqueue(object : MyCallback<SearchDisease>
                (SearchDisease::class.java) {
                override fun onSuccess(t: SearchDisease?) {
                }

                override fun onSuccessArray(t: MutableList<SearchDisease>?) {
                    // Every successful list result goes to finishLoadMore, whichever path made the
                    // request; a null list is passed on as is.
                    kRecyclerView?.finishLoadMore(t)
                }

                // Nothing is reported to the list on failure, so this callback leaves any loading
                // state unchanged.
                override fun onFailed(message: String?) {
                }

            })
        }
    }

    /**
     * Storing the key in the fragment's arguments lets it survive recreation, since onCreate reads
     * it back from there.
     */
    companion object {
        @JvmStatic
        fun newInstance(key: String) =
            SearchDiseaseFragment().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                }
            }
    }
}
