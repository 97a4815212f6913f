/*
 * Feeds a list of image addresses to the youth banner. Each page is loaded with Glide into the
 * holder's image view, and a tap is reported to the caller's OnClickListener as the index into
 * that list.
 */
package com.quarato.mygh.widget

import android.content.Context
import com.bumptech.glide.Glide
import com.youth.banner.holder.BannerImageHolder

/**
 * 轮播图适配器：按地址加载图片，点击时回调图片的序号
 */
class BannerImageAdapter(
    context: Context?,
    urls: List<String>,
    listener: OnClickListener
) : com.youth.banner.adapter.BannerImageAdapter<String>(urls) {

    interface OnClickListener {
        fun onItemClicked(index: Int)
    }

    init {
        // The banner reports the real index into urls, not its looped position.
        setOnBannerListener { _, position -> listener.onItemClicked(position) }
    }

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        // Glide is started from the image view itself, so the request follows that view's host
        // lifecycle.
        Glide.with(holder.imageView).load(data).into(holder.imageView)
    }
}
