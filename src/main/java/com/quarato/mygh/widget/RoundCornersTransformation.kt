/*
 * Rounds a bitmap's corners by radius pixels through Glide's TransformationUtils. Glide tells
 * transformations apart by equals, hashCode and the disk cache key, so all three are built from
 * the class id, the radius and the corner type. Two instances with the same values therefore share
 * cached results.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角图片，radius 为像素
 */
class RoundCornersTransformation(
    context: Context?,
    private val radius: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        when (cornerType) {
            CornerType.ALL -> TransformationUtils.roundedCorners(pool, toTransform, radius)
        }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class id in the key keeps these cache entries apart from other transformations that
        // use the same numbers.
        messageDigest.update("$ID$radius$cornerType".toByteArray())
    }

    override fun equals(other: Any?) =
        other is RoundCornersTransformation && other.radius == radius && other.cornerType == cornerType

    override fun hashCode() = "$ID$radius$cornerType".hashCode()

    companion object {
        private const val ID = "com.quarato.mygh.widget.RoundCornersTransformation"
    }
}
