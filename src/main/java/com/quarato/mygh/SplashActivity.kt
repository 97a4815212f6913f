/*
 * Picks the first screen from a stored consent flag; when the flag is missing, the consent dialog
 * is the only way forward.
 */
package com.quarato.mygh

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivitySplashBinding
import com.quarato.mygh.databinding.FirstDialogBinding
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * Launcher. The first run asks for consent to the privacy policy; later runs go straight to the tabs.
 */
class SplashActivity : BaseActivity() {

    private var dialog: AppCompatDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        statusbar(true)
        if (SharedPreferencesUtils.isAgree(this)) toMain() else showFirstDialog()
    }

    private fun showFirstDialog() {
        val view = FirstDialogBinding.inflate(layoutInflater)
        dialog = AppCompatDialog(this).apply {
            setContentView(view.root)
            // Back presses and outside taps do nothing, so one of the two buttons must be chosen.
            setCancelable(false)
            show()
        }
        view.apply {
            tvAgree.setOnClickListener {
                // Stored before leaving, so the next launch skips the dialog.
                SharedPreferencesUtils.setAgree(this@SplashActivity)
                toMain()
            }
            // Without consent the app closes
            tvCancel.setOnClickListener { finish() }
        }
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the tabs leaves the app
        // instead of returning here.
        finish()
    }

    override fun onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity when cancelling
        // finishes it with the dialog still up.
        dialog?.dismiss()
        super.onDestroy()
    }
}
