package com.quarato.mygh

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityMainBinding
import com.quarato.mygh.main.MainFragment
import com.quarato.mygh.main.MineFragment
import com.quarato.mygh.main.WikiFragment
import com.quarato.mygh.main.mine.MyRegisterFragment

/**
 * The four tabs 首页, 百科, 预约 and 我的. Each fragment is added once and switched by hide/show,
 * so it keeps its state and loads only the first time (onResume or onHiddenChanged).
 */
class MainActivity : BaseActivity() {

    private var binding: ActivityMainBinding? = null
    private val fragments = ArrayList<Fragment>()
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The tabs draw under the status bar; their `bar` spacers keep the content below it.
        statusbar(false)

        val ft = supportFragmentManager.beginTransaction()
        listOf({ MainFragment.newInstance() }, { WikiFragment.newInstance() },
            { MyRegisterFragment.newInstance("") }, { MineFragment.newInstance() }).forEachIndexed { i, make ->
            // After a re-creation the fragment manager has restored them already
            fragments.add(supportFragmentManager.findFragmentByTag("tab$i")
                ?: make().also { ft.add(R.id.content, it, "tab$i") })
        }
        ft.commit()

        binding?.apply {
            listOf(btn1, btn2, btn3, btn4).forEachIndexed { i, btn -> btn.setOnClickListener { select(i) } }
        }
        select(savedInstanceState?.getInt("tab") ?: 0)
    }

    private fun select(i: Int) {
        index = i
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { n, f -> if (n == i) show(f) else hide(f) }
        }.commit()
        binding?.apply {
            listOf(btn1Iv, btn2Iv, btn3Iv, btn4Iv).forEachIndexed { n, iv -> iv.isSelected = n == i }
            listOf(btn1Tv, btn2Tv, btn3Tv, btn4Tv).forEachIndexed { n, tv ->
                tv.setTextColor(ContextCompat.getColor(this@MainActivity,
                    if (n == i) R.color.main_color else R.color.text_hint_color))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", index)
    }
}
