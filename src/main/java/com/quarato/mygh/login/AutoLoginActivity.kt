/*
 * Entry screen of the login flow, holding a local agreement flag. Either of the two agreement
 * buttons toggles the flag and swaps the checkbox image to match. The other-phone button opens
 * LoginActivity only once the flag is set; otherwise it shows a toast and stays put.
 */
package com.quarato.mygh.login

import android.content.Intent
import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityAutoLoginBinding

class AutoLoginActivity : BaseActivity() {

    private var binding: ActivityAutoLoginBinding? = null
    /**
     * Starts false, so the agreement must be ticked again on every new instance of this screen.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        statusbar(true)

        binding?.also { view ->

            view.loginAgreementBtn.setOnClickListener {
                onClickAgreement()
            }
            view.loginAgreementBtn2.setOnClickListener {
                onClickAgreement()
            }

            view.otherTel.setOnClickListener {
                if (isAgree.not()){
                    showToast("请先同意协议")
                    return@setOnClickListener
                }

                startActivity(Intent(this,LoginActivity::class.java))
            }



        }
    }
    private fun onClickAgreement() {
        isAgree = if (isAgree.not()) {
            binding?.loginAgreementIv?.setImageResource(R.mipmap.select)
            true
        } else {
            binding?.loginAgreementIv?.setImageResource(R.mipmap.unchecke)
            false
        }
    }
}
