/*
 * Shows the privacy policy in a full-screen WebView with a title, a back button and a progress
 * bar. setupViews loads one fixed page. PrivacyWebViewClient keeps link navigation inside the same
 * WebView. A WebChromeClient shows the bar while loading and hides it when progress reaches 100.
 */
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

class PrivacyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        FullScreenUtil.getInstance().fullScreen(this, true)

        setupViews()
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tv_title)!!.text = getString(R.string.words_privacy)

        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            finish()
        }

        // The client is set before loadUrl, so redirects and link taps during the first load
        // already go through PrivacyWebViewClient.
        findViewById<WebView>(R.id.webView)!!.webViewClient = PrivacyWebViewClient()
        findViewById<WebView>(R.id.webView)!!.loadUrl("http://www.vendor.example/policy/privacy.html")
        findViewById<WebView>(R.id.webView)!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100. At 100 the bar is hidden. Any lower value, such as
                // 40 while a linked page loads, shows the bar again with that value.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                } else {
                    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar)!!.progress = newProgress
                }
            }
        }
    }

    class PrivacyWebViewClient : WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
            view.loadUrl(url)
            return true
        }
    }
}
