package com.quarato.mygh.main.mine

import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.widget.CustomToolbar

class MyRegisterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_register)
        statusbar(true)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        // A missing "status" extra becomes an empty string. The value reaches the fragment
        // unchanged.
        val status = intent?.getStringExtra("status") ?: ""
        // The fragment is added into the content container, not put in place of an existing one.
        // After a recreation the restored fragment is already there.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                R.id.content,
                MyRegisterFragment.newInstance(status
                )
            )
        }.commit()
    }
}
