package com.stripe.android.view

import app.flow.EventCollector
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The web authentication screen's views: the page, and the progress bar shown until it has loaded. */
class PaymentAuthWebViewActivityBinding(val root: FrameLayout, val webView: WebView, val progressBar: ProgressBar)

/**
 * The web authentication screen: it shows the page of the launch argument "url" and finishes with
 * the "client_secret" it was given once the page leads to "return_url".
 */
open class PaymentAuthWebViewActivity : ComponentActivity() {
    private lateinit var binding: PaymentAuthWebViewActivityBinding

    fun y() = binding

    /** Whether the page has loaded. */
    val pageLoaded = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        val progressBar = ProgressBar(this)
        binding = PaymentAuthWebViewActivityBinding(FrameLayout(this).apply { addView(webView); addView(progressBar) }, webView, progressBar)
        setContentView(binding.root)
        val returnUrl = intent.getStringExtra("return_url")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                pageLoaded.value = true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (returnUrl == null || !request.url.toString().startsWith(returnUrl)) return false
                setResult(RESULT_OK, Intent().putExtra("client_secret", intent.getStringExtra("client_secret")))
                finish()
                return true
            }
        }
        intent.getStringExtra("url")?.let(webView::loadUrl)
        lifecycleScope.launch { pageLoaded.collect(EventCollector(this@PaymentAuthWebViewActivity, 21)) }
    }
}
