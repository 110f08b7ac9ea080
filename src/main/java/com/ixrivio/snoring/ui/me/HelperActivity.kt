package com.ixrivio.snoring.ui.me

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrivio.mvvm.util.FullScreenUtil
import com.ixrivio.snoring.R

/**
 * Full-screen activity that shows a fixed help page in a WebView, with a back button and a
 * progress bar that follows page loading.
 */
class HelperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullScreenUtil.getInstance().fullScreen(this, true)
        setContentView(R.layout.activity_helper)

        setupViews()
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tv_title)!!.text = getString(R.string.words_helper)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { finish() }
        findViewById<WebView>(R.id.webView)!!.run {
            // Set before loadUrl, so links followed from the first page already go through
            // UrlOverrideClient.
            webViewClient = UrlOverrideClient()
            loadUrl("https://docs.example/policy/help.html")
            // Progress reports keep the bar visible and updated until a report of 100 hides it; a
            // later load below 100 shows it again.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100)//Is displayed to 100%, hide the progress loading bar
                        this@HelperActivity.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                    else { //Re display the progress loading bar
                        this@HelperActivity.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                        this@HelperActivity.findViewById<ProgressBar>(R.id.progressBar)!!.progress = newProgress //Set progress value
                    }
                }
            }
        }
    }

    class UrlOverrideClient : WebViewClient() {
        /**
         * Loads every requested URL in this same WebView and returns true to mark it handled, so
         * links open here instead of being passed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
