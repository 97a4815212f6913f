/*
 * Builds the settings screen: it inflates the view binding, sets up the status bar and toolbar
 * back action, then wires each row to its action. The login state read from SharedPreferencesUtils
 * decides whether the logout and unsubscribe rows show. Logging out clears that state and returns
 * a flagged result to the caller before finishing. The gyhtxSw switch mirrors a stored boolean and
 * writes each change back.
 */
package com.quarato.mygh.main.mine

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.quarato.mygh.WebActivity
import com.quarato.mygh.activity.UnsubscribeActivity
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivitySettingsBinding
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.MyUtils

class SettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; every later access relies on !!, so nothing may
     * touch it before inflate runs.
     */
    private var binding: ActivitySettingsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        statusbar(true)
        back(binding!!.toolbar)

        // Checked only here in onCreate, so a login change while this screen stays open is not
        // reflected until the activity is recreated.
        if (SharedPreferencesUtils.isLogin(this)) {
            binding!!.logout.visibility = View.VISIBLE
            binding!!.unsubscribe.visibility = View.VISIBLE
        } else {
            binding!!.logout.visibility = View.GONE
            binding!!.unsubscribe.visibility = View.GONE
        }

        binding!!.message.setOnClickListener {
            startActivity(Intent(this, MessageSettingsActivity::class.java))
        }

        binding!!.cs.setOnClickListener {
            MyUtils.setClipboard("example_service_id", this)
            showToast("复制成功")
        }

        binding!!.copy.setOnClickListener {
            MyUtils.setClipboard("example_account_id", this)
            showToast("复制成功")
        }

        binding!!.version.text = "V " + getVersion()

        binding!!.privacy.setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java).putExtra("url", "http://api.app.example/App/agreement/privacy/"))
        }

        binding!!.server.setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java).putExtra("url", "http://api.app.example/App/agreement/privacy/"))
        }

        // A back press also yields RESULT_CANCELED, so the "logout" extra is what tells the caller
        // this exit followed a logout.
        binding!!.logout.setOnClickListener {
            SharedPreferencesUtils.logout(this)
            setResult(RESULT_CANCELED, Intent().putExtra("logout", true))
            finish()
        }

        binding!!.unsubscribe.setOnClickListener {
            startActivity(Intent(this, UnsubscribeActivity::class.java))
        }

        // The stored value is applied before the listener is attached, so this initial assignment
        // does not trigger a write back.
        binding!!.gyhtxSw.isChecked = SharedPreferencesUtils.getIsGxhtj(this)
        binding!!.gyhtxSw.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtils.setGxhtj(this, isChecked)
        }
    }

    /**
     * Looks up this app's own package with flags 0 and returns its versionName. If the lookup
     * throws NameNotFoundException, packInfo stays null and an empty string is returned.
     */
    private fun getVersion(): String? {
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (packInfo != null) packInfo.versionName else ""
    }
}
