/*
 * Lays out string titles four per row, as a grid or, in list mode, as vertical stacks of four. It
 * tracks one picked index and styles that cell as highlighted. init rebuilds every child view and
 * both lists, then calls selected. An item click calls selected and then the click listener, so
 * the listener can already read the updated selectedContent. btnArray holds every cell in
 * row-major order, so a cell's index equals its title index.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quarato.mygh.R
import www.linwg.org.lib.LCardView
import kotlin.math.ceil

class SelectorContentView : LinearLayout {

    private var onItemClicked: OnItemClicked? = null
    /**
     * This is set even when highlighting is off, so selectedContent still reports the last pick.
     */
    private var pickedIndex = 0
    /**
     * One view per cell, including invisible padding cells, in the same order as titles.
     */
    private val btnArray = ArrayList<View>()

    private val titles = ArrayList<String>()
    /**
     * When false, selected only records the index and leaves styling untouched. Set it before init
     * to also skip the initial highlight.
     */
    private var isNeedSelected = true

    fun interface OnItemClicked {
        fun onItemClicked(position: Int)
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
        // An index outside titles (negative, or any index before init or with no titles) means
        // nothing is picked and gives empty text.
        val itemText = titles.getOrNull(pickedIndex) ?: ""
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
     * @param isList 是否列表样式，默认为方格样式
     */
    fun selected(position: Int, isList: Boolean = false) {
        pickedIndex = position
        if (isNeedSelected) {
            btnArray.forEachIndexed { index, view ->
                if (position == index) {
                    // isList must match the mode given to init. Grid cells are styled through
                    // their lcard card, and list cells through the selected_iv mark.
                    if (!isList) {
                        view.findViewById<LCardView>(R.id.lcard)
                            .setCardBackgroundColor(resources.getColor(R.color.item_text_color))
                    } else {
                        view.findViewById<ImageView>(R.id.selected_iv).visibility = VISIBLE
                    }
                    view.findViewById<TextView>(R.id.tv).setTextColor(
                        resources.getColor(R.color.main_color)
                    )
                } else {
                    if (!isList) {
                        view.findViewById<LCardView>(R.id.lcard)
                            .setCardBackgroundColor(resources.getColor(R.color.item_gray_color))
                    } else {
                        view.findViewById<ImageView>(R.id.selected_iv).visibility = GONE
                    }
                    view.findViewById<TextView>(R.id.tv).setTextColor(
                        resources.getColor(R.color.text_hint_color)
                    )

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
     * @param isList 是不是列表模式
     */
    fun init(
        context: Context?,
        selectedIndex: Int,
        titles: List<String>,
        isList: Boolean = false
    ) {
        removeAllViews()
        this.titles.clear()
        btnArray.clear()
        this.titles.addAll(titles)
        // Example: 6 titles give ceil(1.5) = 2 rows, or 8 cells, with the last 2 blank and
        // invisible. An empty list gives 0 rows and no cells.
        val row = ceil((titles.size / 4.0)).toInt() //向上取整，算出行数
        for (j in 0..<row) {
            val layout = LinearLayout(context)
            layout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // In list mode each row layout stacks its four cells vertically, so all rows together
            // form a single column.
            layout.orientation = if (isList) { VERTICAL } else { HORIZONTAL }

            for (i in 0..3) {
                val textV = if (isList) {
                    LayoutInflater.from(context).inflate(R.layout.item_text_list, null)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.item_text_selector, null)
                }
                val params = if (isList) {
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                        // Falls back to 10 raw pixels when no context is passed.
                        topMargin =
                            context?.resources?.getDimensionPixelSize(R.dimen.dp_10) ?: 10
                    }
                } else {
                    // Zero width with weight 1 splits the row width evenly among the four cells.
                    LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                        weight = 1f
                        topMargin =
                            context?.resources?.getDimensionPixelSize(R.dimen.dp_10) ?: 10
                    }
                }
                textV.layoutParams = params
                val tv = textV.findViewById<TextView>(R.id.tv)
                tv.text = if (j * 4 + i < titles.size) titles[i + j * 4] else ""

                textV.id = generateViewId()
                textV.setOnClickListener {
                    // i and j are captured per cell. For example, the third cell of the second row
                    // gives 2 + 1*4 = 6.
                    val position = i + j * 4
                    selected(position, isList)
                    onItemClicked?.onItemClicked(position)
                }

                btnArray.add(textV)
                //输入长度小于最大位数时，依然将控件占位，但是隐藏掉。
                if (j * 4 + i >= titles.size) {
                    // INVISIBLE rather than GONE keeps the blank cell's share of the row. This way
                    // the visible cells in the last row stay as wide as cells in full rows.
                    textV.visibility = INVISIBLE
                } else {
                    textV.visibility = VISIBLE
                }

                layout.addView(textV)
            }
            addView(layout)
        }
        // Applies the initial highlight. An index outside 0 until titles.size highlights no cell
        // but is still stored.
        this.selected(selectedIndex, isList)
    }

}
