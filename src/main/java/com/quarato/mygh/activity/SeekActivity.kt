/*
 * Shows a bundled QR image and lets the user copy a fixed customer-service id.
 */
package com.quarato.mygh.activity

import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivitySeekBinding
import com.quarato.mygh.utils.MyUtils

/**
 * 就医咨询：客服二维码和客服号
 */
class SeekActivity : BaseActivity() {
    private var binding: ActivitySeekBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeekBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        statusbar(true)
        back(binding!!.toolbar)
        binding?.apply {
            qrIv.setImageResource(R.mipmap.qr_code)
            cs.setOnClickListener {
                // The copied text is a constant, not loaded from the server; the toast always
                // follows the copy.
                MyUtils.setClipboard("example_service_id", this@SeekActivity)
                showToast("复制成功")
            }
        }
    }
}
