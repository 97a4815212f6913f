/*
 * Payment screen whose confirm button opens PaySuccessActivity; the code here reads and sends no
 * payment data, and the toolbar gives back navigation.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.os.Bundle
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityPayBinding

class PayActivity : BaseActivity() {

    private var binding: ActivityPayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            confirm.setOnClickListener {
                startActivity(Intent(this@PayActivity,PaySuccessActivity::class.java))
            }
        }
    }
}
