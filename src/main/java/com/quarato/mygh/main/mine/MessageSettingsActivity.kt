/*
 * Shows the push-message switch, reading its stored state once when the screen opens and writing
 * every change straight back through SharedPreferencesUtils.
 */
package com.quarato.mygh.main.mine

import android.os.Bundle
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityMessageSettingsBinding
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * The push-message switch, kept on the device like the personalised-recommendation switch.
 */
class MessageSettingsActivity : BaseActivity() {
    private var binding: ActivityMessageSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageSettingsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        back(binding?.toolbar)

        binding?.apply {
            // Set before the listener is attached, so loading the stored value does not write it
            // back.
            tuisong.isChecked = SharedPreferencesUtils.getIsTuisong(this@MessageSettingsActivity)
            tuisong.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.setTuisong(this@MessageSettingsActivity, isChecked)
            }
            // Tapping anywhere on the row flips the switch, which fires the listener above and
            // stores the new state.
            message.setOnClickListener { tuisong.toggle() }
        }
    }
}
