/*
 * Shows a fixed agreement web page on a full-screen screen, with a title, a back button that
 * closes the screen and a progress bar that follows page loading. setupViews runs after the layout
 * is set and full screen is applied, because it looks up views from that layout. The nested
 * WebViewClient keeps link navigation inside the same WebView. The chrome client shows the loading
 * progress on the bar and hides the bar once the page is done.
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

class AgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        FullScreenUtil.getInstance().fullScreen(this, true)
        setupViews()
    }

    /**
     * Each lookup uses !!, so a layout without one of these ids throws here instead of failing
     * later.
     */
    private fun setupViews() {
        findViewById<TextView>(R.id.tv_title)!!.text = getString(R.string.words_agreement)
        findViewById<ImageView>(R.id.iv_back)!!
            .setOnClickListener { closeOnClick(this, it) }
        findViewById<WebView>(R.id.webView)!!.apply {
            webViewClient = AgreementWebViewClient()
            loadUrl("http://www.policy.example/policy/useragreement.html")
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The progress bar belongs to the activity layout, not to the WebView
                    if (newProgress == 100) {
                        // At 100 the bar is hidden with GONE. Any lower value, say 40, makes the
                        // bar visible again and sets it to 40, so a later navigation brings the
                        // bar back.
                        this@AgreementActivity.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                    } else {
                        this@AgreementActivity.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                        this@AgreementActivity.findViewById<ProgressBar>(R.id.progressBar)!!.progress = newProgress
                    }
                }
            }
        }
    }

    /**
     * Only the activity that is passed in is finished. The back listener passes this screen.
     */
    private fun closeOnClick(activity: AgreementActivity, it: View) {
        activity.finish()
    }

    class AgreementWebViewClient : WebViewClient() {
        /**
         * Every requested URL is loaded into the same view and true is returned, so links stay
         * inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
