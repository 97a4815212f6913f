package com.quarato.mygh.base

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.quarato.mygh.widget.CustomToolbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()
    private var loadingView: View? = null

    /**
     * true: white status bar with dark icons. false: transparent bar with light icons, the
     * content drawn under it (screens with an image header).
     */
    fun statusbar(light: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, light)
        window.statusBarColor = if (light) Color.WHITE else Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    // The toolbar's back control closes the screen.
    fun back(toolbar: CustomToolbar?) {
        toolbar?.setOnBackClickListener { finish() }
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A spinner over the whole content that also blocks touches while shown.
     */
    fun showLoading(show: Boolean) {
        if (!show && loadingView == null) return
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        val v = loadingView ?: FrameLayout(this).apply {
            isClickable = true
            setBackgroundColor(0x33000000)
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }.also { loadingView = it }
        // setContentView drops the overlay; put it back on top.
        if (v.parent == null) content.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        v.bringToFront()
        v.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
