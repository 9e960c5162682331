/*
 * Drives PaymentAuthWebViewActivity's WebViewClient by hand. After launch, the web view has loaded
 * the url extra and the progress bar is visible. onPageFinished hides the bar. A navigation to
 * another https page is left to the web view, while one to the return_url finishes the activity
 * with the client secret in its result.
 */
package com.stripe.android.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentAuthWebViewActivityTest {

    /**
     * shouldOverrideUrlLoading takes a WebResourceRequest rather than a string, so this builds a
     * main-frame GET with no gesture, redirect or headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageHidesTheProgressBarOnceLoadedAndFinishesAtTheReturnUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentAuthWebViewActivity::class.java)
            .putExtra("url", "https://bank.test/auth").putExtra("return_url", "app://return").putExtra("client_secret", "pi_5_secret_e")
        val activity = Robolectric.buildActivity(PaymentAuthWebViewActivity::class.java, intent).setup().get()
        val webView = activity.y().webView
        assertEquals("https://bank.test/auth", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.y().progressBar.visibility)
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "https://bank.test/auth")
        // Runs anything the client posted to the main thread before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.y().progressBar.visibility)
        assertEquals(false, client.shouldOverrideUrlLoading(webView, request("https://bank.test/next")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("app://return?status=ok")))
        assertEquals("pi_5_secret_e", shadowOf(activity).resultIntent.getStringExtra("client_secret"))
        assertTrue(activity.isFinishing)
    }
}
