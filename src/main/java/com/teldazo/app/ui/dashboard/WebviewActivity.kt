package com.teldazo.app.ui.dashboard

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teldazo.app.R

/**
 * Shows the TITLE extra as its title and loads the URL extra, or the CONTENT extra as HTML when no
 * URL is given.
 */
class WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra("TITLE") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        val webView = findViewById<WebView>(R.id.webView)
        // Links open inside this screen rather than in a browser.
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("URL")
        // An empty URL counts as absent, so CONTENT is shown instead; with neither extra the page
        // stays blank.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            // Without a base URL, relative links and resources in the HTML have no site to resolve
            // against.
            webView.loadDataWithBaseURL(null, intent.getStringExtra("CONTENT") ?: "", "text/html", "UTF-8", null)
        }
    }
}
