/*
 * Inflates the confirm_btn layout into this frame and copies the android:text set on the tag into
 * its title view. With no text given, the title keeps whatever the layout sets.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quarato.mygh.R
import com.quarato.mygh.databinding.ConfirmBtnBinding

/**
 * 确认按钮：confirm_btn 布局，文字取自布局里的 android:text
 */
class ConfirmButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ConfirmButton)
        val binding = ConfirmBtnBinding.inflate(LayoutInflater.from(context), this, true)
        a.getText(R.styleable.ConfirmButton_android_text)?.let { binding.title.text = it }
        // The typed array is recycled only after the text has been read.
        a.recycle()
    }
}
