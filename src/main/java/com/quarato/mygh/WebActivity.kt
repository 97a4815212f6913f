package com.quarato.mygh

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityWebBinding

/**
 * Shows the page of the "url" extra (agreements, articles, about us); error_view replaces it when
 * the page can't load.
 */
class WebActivity : BaseActivity() {

    private var binding: ActivityWebBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Called for the main page only (the newer overload hands on main-frame errors here)
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    showError()
                }
            }
            val url = intent.getStringExtra("url")
            if (url.isNullOrBlank()) showError() else webView.loadUrl(url)
        }
    }

    private fun showError() {
        binding?.apply {
            webView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        binding?.webView?.destroy()
        super.onDestroy()
    }
}
