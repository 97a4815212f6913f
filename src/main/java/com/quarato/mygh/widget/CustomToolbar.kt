/*
 * Builds a 44 dp bar in code: a back arrow at the start, hidden at first, and a bold single-line
 * title taken from app:title and centred in the whole bar. setOnBackClickListener sets the arrow's
 * click handler and shows it, while passing null hides it again.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarato.mygh.R

/**
 * 标题栏：居中的标题（布局里的 app:title）和左侧返回键。
 * The back key shows only once a listener is set (BaseActivity.back does that).
 */
class CustomToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val backView = ImageView(context)

    init {
        // 44 dp converted to pixels (88 px at xhdpi) serves as the back key's square size and the
        // bar's minimum height.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        backView.setImageResource(R.drawable.abc_ic_ab_back_material)
        backView.scaleType = ImageView.ScaleType.CENTER
        backView.contentDescription = "返回"
        backView.visibility = GONE
        // Added first, so the title drawn after it lies on top where the two overlap.
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))

        val titleView = TextView(context)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        // A missing app:title gives null, which leaves the title empty.
        titleView.text = a.getText(R.styleable.CustomToolbar_title)
        a.recycle()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_black_color))
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setSingleLine()
        // Centred in the full bar width rather than beside the back key, so a long title can run
        // under the arrow.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        minimumHeight = size
    }

    /**
     * 设置返回键点击事件
     */
    fun setOnBackClickListener(listener: OnClickListener?) {
        backView.setOnClickListener(listener)
        // Visibility follows the listener, so the arrow only shows when pressing it does
        // something.
        backView.visibility = if (listener == null) GONE else VISIBLE
    }
}
