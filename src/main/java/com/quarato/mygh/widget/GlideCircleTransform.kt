package com.quarato.mygh.widget

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * 圆形头像
 */
class GlideCircleTransform : CircleCrop()
