/*
 * Shows the disease index from a single diseaseIndex request in a KRecyclerView. A search box
 * opens SearchResultActivity, and a letter bar scrolls to the first disease of the touched letter.
 * The fetched list is kept in diseases, and both row binding and the letter bar read section
 * titles from it by position, so that list and the adapter rows must stay in the same order.
 * Pulling to refresh requests the whole index again.
 */
package com.quarato.mygh.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityDiseaseWikiBinding
import com.quarato.mygh.http.DiseaseIndex
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.search.DiseaseDetailActivity
import com.quarato.mygh.main.search.SearchResultActivity

/**
 * 疾病百科：按首字母分组的疾病索引，右侧字母条跳到该字母
 */
class DiseaseWikiActivity : BaseActivity() {
    var binding: ActivityDiseaseWikiBinding? = null
    /**
     * Section titles and letter jumps are looked up by position in this list; each array answer
     * replaces it.
     */
    private var diseases: List<DiseaseIndex?> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiseaseWikiBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)

        binding?.apply {
            backIv.setOnClickListener { finish() }
            // Returns false for every action, so the editor action is never marked as handled
            // here.
            search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (search.text.toString().isBlank()) {
                        showToast("请输入要搜索的内容")
                    } else {
                        hideKeyboard()
                        startActivity(Intent(this@DiseaseWikiActivity, SearchResultActivity::class.java)
                            .putExtra("search", search.text.toString()))
                    }
                }
                false
            }
            // The whole index comes in one answer, so no page is ever full and load-more never runs.
            kRecyclerView.init(object : KAdapter.OnCreateViewHolder<DiseaseIndex> {
                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                    MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_disease_index, parent, false))

                override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: DiseaseIndex?) {
                    // Rows bound with a null item, and holders of any other type, are left
                    // unbound.
                    if (t == null || holder !is MyViewHolder) return
                    // The section title shows above the first disease of each letter
                    holder.letter.visibility =
                        if (position == 0 || section(position - 1) != section(position)) View.VISIBLE else View.GONE
                    holder.letter.text = section(position)
                    holder.title.text = t.name
                    holder.content.text = t.intro
                    holder.row.setOnClickListener {
                        startActivity(Intent(this@DiseaseWikiActivity, DiseaseDetailActivity::class.java)
                            .putExtra("diseaseId", t.id)
                            .putExtra("key", t.name))
                    }
                }
            }, Int.MAX_VALUE, { diseaseIndex() }, { diseaseIndex() })
            // A letter with no disease does nothing. Positions can be used directly because no
            // header is set on this list.
            sbvLetter.setOnLetterTouchedListener { letter ->
                val index = diseases.indices.firstOrNull { section(it) == letter }
                if (index != null) kRecyclerView.setPosition(index)
            }
        }

        // Each callback below turns the loading view off again.
        showLoading(true)
        diseaseIndex()
    }

    /**
     * A position outside the list gives null instead of throwing.
     */
    private fun section(position: Int) = diseases.getOrNull(position)?.sectionTitle

    private fun diseaseIndex() {
        // Posts with no form fields. A single-object answer ends the load with no rows and keeps
        // the shown list; a failure does the same and shows the message in a toast.
        OKHttpUtils.post(false) { apic, request ->
            apic?.diseaseIndex(request)?.enqueue(object : MyCallback<DiseaseIndex>(DiseaseIndex::class.java) {
                override fun onSuccess(t: DiseaseIndex?) {
                    showLoading(false)
                    binding?.kRecyclerView?.finishLoadMore(false)
                }

                override fun onSuccessArray(t: MutableList<DiseaseIndex?>) {
                    showLoading(false)
                    // Updated before the rows are handed over, so section lookups match the new
                    // rows.
                    diseases = t
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    binding?.kRecyclerView?.finishLoadMore(false)
                    showToast(message)
                }
            })
        }
    }

    /**
     * Holds the section letter, the clickable row, and the name and intro views of
     * item_disease_index.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letter: TextView = view.findViewById(R.id.letter)
        val row: View = view.findViewById(R.id.row)
        val title: TextView = view.findViewById(R.id.title)
        val content: TextView = view.findViewById(R.id.content)
    }
}
