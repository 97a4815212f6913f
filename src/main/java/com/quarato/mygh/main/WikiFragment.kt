/*
 * Shows a wiki screen: a paged list of article titles below a header that holds an image banner, a
 * row of selectable disease tags and a search entry. Loading starts once, from whichever of
 * onResume or onHiddenChanged comes first. It fires the banner and tag requests side by side. The
 * tag response sets tags and asks for page 1 of the article index, and pages reach the list
 * through finishLoadMore. The network callbacks fill bannerData and diseaseNames, which the header
 * binder reads. Each callback then calls notifyItemChanged(0) to re-bind position 0, and picking a
 * tag clears the list and reloads page 1 for that tag.
 */
package com.quarato.mygh.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R
import com.quarato.mygh.WebActivity
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.databinding.FragmentWikiBinding
import com.quarato.mygh.http.ArticleBanner
import com.quarato.mygh.http.ArticleDisease
import com.quarato.mygh.http.ArticleIndex
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.search.SearchActivity
import com.quarato.mygh.utils.ViewUtils
import com.quarato.mygh.widget.BannerImageAdapter
import com.quarato.mygh.widget.SelectorContentView
import com.youth.banner.Banner

class WikiFragment : BaseFragment() {
    var binding: FragmentWikiBinding? = null
    /**
     * Index of the highlighted tag. It is re-applied on every header bind, so it survives re-binds
     * caused by notifyItemChanged(0).
     */
    var selectedItem = 0
    /**
     * Sent with every articleIndex request. It stays empty until the tag list arrives, so any page
     * asked for before then is sent with an empty tag.
     */
    var tags = ""
    /**
     * Replaced wholesale by the banner callback and read by the header binder on each bind.
     */
    private val bannerData = ArrayList<ArticleBanner>()
    private val diseaseNames = ArrayList<String>()
    /**
     * Lets only the first of onResume or onHiddenChanged trigger init; after that, only
     * pull-to-refresh calls init.
     */
    private var isFirst = true
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isFirst) {
            isFirst = false
            init()
        }
    }

    /**
     * The two requests don't depend on each other; the article list waits on the tag response, not
     * on the banner.
     */
    private fun init() {
        articleBanner()
        articleDisease()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWikiBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setHeight(context, binding?.bar)
        binding?.kRecyclerView?.let { kRecyclerView ->
            kRecyclerView.init(object : KAdapter.OnCreateViewHolder<ArticleIndex> {
                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return MyViewHolder(
                        LayoutInflater.from(kRecyclerView.context)
                            .inflate(R.layout.item_article_index, parent, false)
                    )
                }

                override fun onBindMyViewHolder(
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    t: ArticleIndex?
                ) {
                    // A null item returns early, so a reused holder keeps its previous text and
                    // click listener.
                    t ?: return
                    (holder as? MyViewHolder)?.let {
                        it.content.text = t.title
                        // The listener captures t, so each row opens the article it was last bound
                        // to, with the id placed into the page URL.
                        it.itemView.setOnClickListener {
                            startActivity(
                                Intent(activity, WebActivity::class.java)
                                    .putExtra(
                                        "url",
                                        "https://api.wiki-app.example/app/article/content/${t.id}.html"
                                    )
                            )
                        }
                    }
                }
            }, 15, {
                // Index 0 matches the first tag, which articleDisease makes the default.
                selectedItem = 0
                // A pull reloads the banner and the tags, which then load page 1 of the first tag.
                init()}, {articleIndex(it)})

            kRecyclerView.setHeader(object : KAdapter.OnCreateViewHolder<String> {
                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return HeaderHolder(
                        LayoutInflater.from(kRecyclerView.context)
                            .inflate(R.layout.header_wiki, parent, false)
                    )
                }

                override fun onBindMyViewHolder(
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    t: String?
                ) {
                    (holder as? HeaderHolder)?.let {
                        val imgs = ArrayList<String>()
                        // Null entries become empty strings, so the image list keeps the same
                        // length and order as bannerData.
                        bannerData.forEach { imgs.add(it?.img ?: "") }
                        // A new adapter is built on each bind, which is how the banner picks up
                        // fresh bannerData after notifyItemChanged(0); its click handler does
                        // nothing.
                        val mAdapter = BannerImageAdapter(
                            kRecyclerView.context,
                            imgs,
                            object : BannerImageAdapter.OnClickListener {
                                override fun onItemClicked(index: Int) {
                                }
                            })
                        it.banner.addBannerLifecycleObserver(this@WikiFragment)
                        it.banner.setAdapter(mAdapter)
                        // Fed the current diseaseNames on every bind; the stored selectedItem is
                        // then restored so a re-bind does not lose the user's choice.
                        it.selectItemContent.init(
                            kRecyclerView.context,
                            -1,
                            diseaseNames
                        )
                        it.selectItemContent.setNeedSelected(true)
                        it.selectItemContent.selected(selectedItem)
                        it.selectItemContent.setOnItemClickListener(object :
                            SelectorContentView.OnItemClicked {
                            override fun onItemClicked(position: Int) {
                                // Order matters: tags must be set before articleIndex, because the
                                // request reads this.tags when it is called. The list is cleared
                                // first so page 1 for the new tag replaces the old rows.
                                selectedItem = position
                                tags =
                                    (holder as HeaderHolder).selectItemContent.selectedContent().second
                                binding?.kRecyclerView?.clear()
                                articleIndex("1")
                            }
                        });
                        it.search.setOnClickListener{startActivity(Intent(activity,
                            SearchActivity::class.java))}
                    }
                }
            })
        }
    }

    /**
     * Fetches banner entries; only the array callback is used, and a null array leaves the current
     * banner data in place.
     */
    private fun articleBanner() {
        OKHttpUtils.post(
            false
        ) { apic, request ->
            apic?.articleBanner(request)
                ?.enqueue(object : MyCallback<ArticleBanner>(ArticleBanner::class.java) {
                    override fun onSuccess(t: ArticleBanner?) {}
                    override fun onSuccessArray(t: MutableList<ArticleBanner>?) {
                        t?.let {
                            bannerData.apply {
                                clear()
                                addAll(it)
                            };binding?.kRecyclerView?.notifyItemChanged(0)
                        }
                    };
                    // A failure only shows the message; the banner keeps whatever it showed
                    // before.
                    override fun onFailed(message: String?) {
                        showToast(
                            message
                        )
                    }
                })
        }
    }

    private fun articleDisease() {
        OKHttpUtils.post(

            false

        ) { apic, request ->
            apic?.articleDisease(request)
                ?.enqueue(object : MyCallback<ArticleDisease>(ArticleDisease::class.java) {
                    override fun onSuccess(t: ArticleDisease?) {}
                    // Rebuilds diseaseNames from scratch and skips entries without a name, then
                    // starts page 1 and re-binds the header so the selector shows the new names.
                    override fun onSuccessArray(t: MutableList<ArticleDisease>?) {
                        t?.let {
                            diseaseNames.clear()
                            it.forEach {
                                if (null != it?.name)
                                    diseaseNames.add(it.name!!)
                            }
                            // The first disease is the default tag; an empty list falls back to ""
                            tags = it.getOrNull(0)?.name ?: ""
                            articleIndex("1")
                            binding?.kRecyclerView?.notifyItemChanged(0)
                        }
                    }

                    override fun onFailed(message: String?) {
                        // No article request follows a failed tag load, so the list's loading
                        // state is ended here.
                        binding?.kRecyclerView?.finishLoadMore(true)
                        showToast(
                            message
                        )
                    }
                })
        }
    }

    /**
     * Holds the single title view of an article row.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.content)
    }

    /**
     * Header views, looked up once per inflated header and reused across re-binds.
     */
    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val search: View = itemView.findViewById(R.id.search)
        val banner: Banner<String, BannerImageAdapter> = itemView.findViewById(R.id.banner)
        val selectItemContent: SelectorContentView = itemView.findViewById(R.id.content)
    }

    /**
     * Posts the page and the current tags, read at call time. The array result, possibly null,
     * goes to the list through finishLoadMore, and a single-object result only hides the loading
     * indicator.
     */
    fun articleIndex(
        page: String
    ) {
        OKHttpUtils.post(
            false, "page" to page, "tags" to this.tags

        ) { apic, request ->
            apic?.articleIndex(request)?.enqueue(object : MyCallback<ArticleIndex>(ArticleIndex::class.java) {
                override fun onSuccess(t: ArticleIndex?) {
                    showLoading(
                        false
                    )
                }

                override fun onSuccessArray(t: MutableList<ArticleIndex>?) {
                    showLoading(
                        false
                    )
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String?) {
                    // Ends loading with true before the message is shown, so the list does not
                    // stay waiting after a failed page.
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showLoading(
                        false
                    )
                    showToast(
                        message)
                }
            })
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): WikiFragment {
            // Created with an empty arguments bundle; the fragment reads no arguments.
            return WikiFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
