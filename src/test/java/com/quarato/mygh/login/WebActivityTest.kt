/*
 * Follows the service-agreement link on LoginActivity into WebActivity. The started intent carries
 * the URL, which the WebView loads while the error view stays hidden. A reported load error swaps
 * the two views, and the toolbar's first child finishes the screen.
 */
package com.quarato.mygh.login

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quarato.mygh.R
import com.quarato.mygh.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun serviceAgreementFromLoginLoadsItsUrl() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_server).performClick()
        val intent = shadowOf(login).nextStartedActivity
        // WebActivity is built from the very intent LoginActivity started, so its extras are the
        // ones the login screen put there.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.web_view)
        val errorView = web.findViewById<View>(R.id.error_view)
        // The loaded URL must equal the server string resource.
        assertEquals(login.getString(R.string.server), shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, errorView.visibility)

        // the page can't load: the error text shows instead
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", intent.getStringExtra("url"))
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, webView.visibility)

        // the toolbar's back key closes the screen
        (web.findViewById<ViewGroup>(R.id.toolbar).getChildAt(0)).performClick()
        assertTrue(web.isFinishing)
    }
}
