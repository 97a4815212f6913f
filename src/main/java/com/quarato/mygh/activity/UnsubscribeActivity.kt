/*
 * Asks for a reason and sends it with the stored member id and phone. Only after the server
 * accepts does it log the member out locally and close; a failure keeps the member logged in and
 * the screen open.
 */
package com.quarato.mygh.activity

import android.os.Bundle
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityUnsubscribeBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * Closes the member's account: the server removes the member with its patients and orders,
 * then the member is logged out here.
 */
class UnsubscribeActivity : BaseActivity() {
    private var binding: ActivityUnsubscribeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnsubscribeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        back(binding?.toolbar)

        binding?.apply {
            confirm.setOnClickListener {
                val reason = firstTv.text.toString().trim()
                // Checked after trimming, so a reason made only of spaces is rejected without any
                // request.
                if (reason.isEmpty()) {
                    showToast("请输入注销原因")
                    return@setOnClickListener
                }
                hideKeyboard()
                showLoading(true)
                OKHttpUtils.post(
                    false,
                    "memberid" to SharedPreferencesUtils.getMemberId(this@UnsubscribeActivity),
                    "phone" to SharedPreferencesUtils.getMemberPhone(this@UnsubscribeActivity),
                    "reason" to reason
                ) { apic, request ->
                    apic?.unsubscribe(request)?.enqueue(object : MyCallback<String>(String::class.java) {
                        override fun onSuccess(t: String?) {
                            showLoading(false)
                            // Logout runs only on success, so the local session is not cleared
                            // while the server still holds the account.
                            SharedPreferencesUtils.logout(this@UnsubscribeActivity)
                            showToast("注销成功")
                            finish()
                        }

                        override fun onSuccessArray(t: MutableList<String>?) {
                            // An array reply counts as success too; its contents are ignored.
                            onSuccess(null)
                        }

                        override fun onFailed(message: String?) {
                            showLoading(false)
                            // The entered reason stays in the field, so the user can retry.
                            showToast(message)
                        }
                    })
                }
            }
        }
    }
}
