/*
 * Shows titles as a scrolling single column, tracks one picked index with highlight styling, and
 * passes the clicked title to a listener. init prepends a fixed first title, rebuilds the rows
 * inside a ScrollView, then calls selected. A click calls selected before the listener, so
 * selectedContent is already updated. Row views are stored in title order, so a row's index is its
 * title index.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarato.mygh.R

class SelectorListView : LinearLayout {

    private var onItemClicked: OnItemClicked? = null
    private var pickedIndex = 0
    private val btnArray = ArrayList<View>()

    private val titles = ArrayList<String>()
    private var isNeedSelected = true

    fun interface OnItemClicked {

        fun onItemClicked(title: String)
    }

    interface SelectableItem {
        /**
         * 返回对应item的id
         */
        fun getId(): String

        /**
         * 返回对应item的文本
         */
        fun getName(): String
    }

    /**
     * **获取选中的项**
     *
     * @return Pair<Int, String> 第一参数为选中项的索引,第二参数为选中项的文本
     */
    fun selectedContent(): Pair<Int, String> {
        // A negative index gives empty text. Any other index must lie within titles.
        val itemText = if (pickedIndex < 0) "" else titles[pickedIndex]
        return Pair(pickedIndex, itemText)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 是否需要选择效果
     */
    fun setNeedSelected(isNeedSelected: Boolean) {
        this.isNeedSelected = isNeedSelected
    }

    /**
     * **选中某项**
     *
     * @param position 需要选中的索引
     *
     */
    fun selected(position: Int) {
        pickedIndex = position
        // When highlighting is off, only the index is recorded. Set that before init to also skip
        // the initial styling.
        if (isNeedSelected) {
            btnArray.forEachIndexed { index, view ->
                if (position == index) {
                    view.findViewById<TextView>(R.id.tv).setTextColor(
                        resources.getColor(R.color.main_color)
                    )
                    view.findViewById<ConstraintLayout>(R.id.lcard)
                        .setBackgroundColor(resources.getColor(R.color.white))
                } else {
                        view.findViewById<TextView>(R.id.tv).setTextColor(
                            resources.getColor(R.color.text_hint_color)
                        )
                        view.findViewById<ConstraintLayout>(R.id.lcard)
                            .setBackgroundColor(resources.getColor(R.color.item_gray_color))
                }
            }
        }
    }

    /**
     * 设置item点击事件监听
     */
    fun setOnItemClickListener(onItemClicked: OnItemClicked) {
        this.onItemClicked = onItemClicked
    }

    /**
     * 初始化
     */
    fun init(
        context: Context?,
        selectedIndex: Int,
        titles: ArrayList<String>
    ) {
        removeAllViews()
        this.titles.clear()
        btnArray.clear()
        // Inserts the fixed entry into the caller's own list. Both that list and this.titles then
        // start with it, and every caller index shifts by one. Passing the same list to init again
        // inserts it again.
        titles.add(0,"常见疾病")
        this.titles.addAll(titles)
        val layout = LinearLayout(context)
        layout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layout.orientation = VERTICAL
        // The range is inclusive: with 3 titles after the insert it builds 4 rows, the last one
        // blank and invisible. Here titles is the parameter, which already holds the inserted
        // entry.
        for (i in 0..titles.size) {
            val textV =
                LayoutInflater.from(context).inflate(R.layout.item_text_list, null)

            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f
            textV.layoutParams = params

            val tv = textV.findViewById<TextView>(R.id.tv)

            tv.text = if (i < titles.size) titles[i] else ""

            textV.id = generateViewId()
            textV.setOnClickListener {
                // i is captured per row, and the title comes from the passed list. For example,
                // row 0 reports the inserted fixed entry.
                selected(i)
                onItemClicked?.onItemClicked(titles[i])
            }

            btnArray.add(textV)
            //输入长度小于最大位数时，依然将控件占位，但是隐藏掉。
            if ( i >= titles.size) {
                // INVISIBLE keeps the trailing blank row's height in the column.
                textV.visibility = INVISIBLE
            } else {
                textV.visibility = VISIBLE
            }

            layout.addView(textV)

        }
        // Wrapping the column in a ScrollView lets a long title list scroll inside this view.
        val scrollView = ScrollView(context)
        scrollView.addView(layout)
        scrollView.isVerticalScrollBarEnabled = false
        addView(scrollView)
        // Applies the initial highlight. selectedIndex counts the inserted entry as index 0.
        this.selected(selectedIndex)
    }

}
