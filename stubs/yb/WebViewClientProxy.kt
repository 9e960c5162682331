// Stand-in for the Flutter webview plugin's WebViewClient implementation: a
// client answers shouldOverrideUrlLoading with the value the Dart side set (false until then), and
// the plugin's default codec (PluginCodec), the JSON message codec here.
package yb

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.channel.WebViewClientApi
import db.JsonMessageCodec
import db.MessageCodec

class WebViewClientProxy(@JvmField val registrar: Any?) : WebViewClientApi() {
    class Client : WebViewClient() {
        var returnValueForShouldOverrideUrlLoading = false

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            returnValueForShouldOverrideUrlLoading

        @Deprecated("The platform's old overload, still called for plain URLs")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = returnValueForShouldOverrideUrlLoading
    }

    override fun pigeonDefaultConstructor(): WebViewClient = Client()

    override fun setSynchronousReturnValueForShouldOverrideUrlLoading(client: WebViewClient, value: Boolean) {
        (client as Client).returnValueForShouldOverrideUrlLoading = value
    }
}

class PluginCodec : MessageCodec by JsonMessageCodec
