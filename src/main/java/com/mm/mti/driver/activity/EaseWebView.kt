/*
 * Opens a WebView filling the screen on the address and title from its starting intent;
 * createIntent writes both extras under the keys onCreate reads, so the two stay in step.
 */
package com.mm.mti.driver.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows one web page, such as the top-up page, under the title it is given. */
class EaseWebView : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links in this view instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // The intent needs EXTRA_URL, or the !! throws here.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun createIntent(context: Context, url: String, title: String): Intent =
            Intent(context, EaseWebView::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }
}
