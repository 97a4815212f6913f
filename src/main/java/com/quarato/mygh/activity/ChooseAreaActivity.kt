/*
 * Loads the province list once on open and draws one row per province; a tap stores that province
 * and closes the screen.
 */
package com.quarato.mygh.activity

import android.os.Bundle
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityChooseAreaBinding
import com.quarato.mygh.databinding.ItemAreaProvinceBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.Province
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * 选择地区：点选省份后保存并关闭，首页等读取保存的省份
 */
class ChooseAreaActivity : BaseActivity() {
    private var binding: ActivityChooseAreaBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseAreaBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        statusbar(true)
        binding?.close?.setOnClickListener { finish() }
        province()
    }

    private fun province() {
        // Each of the three callbacks below hides this spinner first, so it does not stay up after
        // the request ends.
        showLoading(true)
        OKHttpUtils.post(false) { apic, request ->
            apic?.province(request)?.enqueue(object : MyCallback<Province>(Province::class.java) {
                override fun onSuccess(t: Province?) {
                    // Data that is not an array draws no rows; the list stays as it was.
                    showLoading(false)
                }

                override fun onSuccessArray(t: List<Province>?) {
                    showLoading(false)
                    binding?.apply {
                        // Cleared first so a repeated load does not append a second set of rows.
                        content.removeAllViews()
                        t?.forEach { p ->
                            val item = ItemAreaProvinceBinding.inflate(layoutInflater, content, false)
                            item.root.text = p.name
                            item.root.setOnClickListener {
                                // A null id or name is replaced with empty text before saving.
                                SharedPreferencesUtils.setProvince(p.id ?: "", p.name ?: "")
                                finish()
                            }
                            content.addView(item.root)
                        }
                    }
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    // The message is the server's text or one of MyCallback's fixed network or
                    // parse errors; an empty message shows no toast.
                    showToast(message)
                }
            })
        }
    }
}
