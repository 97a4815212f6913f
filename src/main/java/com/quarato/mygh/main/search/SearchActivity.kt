/*
 * Shows a search box and a set of tappable hot-search tags loaded from the server. Both routes
 * open SearchResultActivity with the query under the "search" extra. A keyboard search only
 * proceeds when the text is not blank. Tags are fetched once, from onCreate, and replace whatever
 * the flow layout held.
 */
package com.quarato.mygh.main.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivitySearchBinding
import com.quarato.mygh.http.DiseaseHot
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils

class SearchActivity : BaseActivity() {
    var binding: ActivitySearchBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        statusbar(true)
        back(binding!!.toolbar)

        // The listener returns false in every case, so the editor action is never marked as
        // consumed and default handling still runs.
        binding!!.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // isBlank treats whitespace-only input such as "   " as empty, so that case shows
                // the toast instead of starting a search.
                if (binding!!.search.text.toString().isBlank()) {
                    showToast("请输入要搜索的内容")
                } else {
                    startActivity(Intent(this, SearchResultActivity::class.java).putExtra("search", binding!!.search.text.toString()))
                }
            }
            false
        }

        diseaseHot()
    }

    /**
     * The request object produced by OKHttpUtils.post is passed to searchTags on the lambda's
     * receiver. Only onSuccessArray acts; onSuccess and onFailed are empty, so after a failure the
     * tag area stays as inflated.
     */
    private fun diseaseHot() {
        OKHttpUtils.post(false) { request ->
            this?.searchTags(request)?.enqueue(object : MyCallback<DiseaseHot>(DiseaseHot::class.java) {
                override fun onSuccess(t: DiseaseHot?) {

                }

                override fun onSuccessArray(t: MutableList<DiseaseHot>?) {
                    t?.let { list ->
                        binding?.flowLayout?.removeAllViews()
                        list.forEach { disease ->
                            val text =
                                layoutInflater.inflate(R.layout.search_text_view, binding?.flowLayout, false);
                            val tv = text.findViewById<TextView>(R.id.tv)
                            tv.setOnClickListener {
                                // The tapped name (or "" when null) is copied into the box first,
                                // so the term is still shown on return.
                                binding?.search?.setText(disease?.name ?: "");
                                startActivity(Intent(this@SearchActivity, SearchResultActivity::class.java).putExtra("search", disease?.name ?: ""))
                            }
                            tv.text = disease?.name
                            binding?.flowLayout?.addView(text)
                        }
                    }
                }

                override fun onFailed(message: String?) {
                }
            })
        }
    }
}
