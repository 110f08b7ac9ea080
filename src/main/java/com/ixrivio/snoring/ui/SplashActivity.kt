/*
 * Chooses what happens at launch. On a first run it shows a privacy dialog: confirming clears the
 * first-run flag and opens MainActivity, and cancelling just closes the app. On later runs it
 * opens MainActivity after a 200 ms delay. Every path finishes the splash, so pressing back does
 * not return to it.
 */
package com.ixrivio.snoring.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dialog.PrivacyDialog
import com.ixrivio.mvvm.util.FullScreenUtil
import com.ixrivio.mvvm.util.putExtras
import com.ixrivio.snoring.R
import com.ixrivio.snoring.sp.AppPreferences

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    private fun initPrivacy() {
        PrivacyDialog().apply {
            setConfirmListener(object : PrivacyDialog.ConfirmListener {
                override fun onConfirmClick() {
                    // The flag is cleared only on confirm, so if the dialog is cancelled or
                    // dismissed it appears again on the next launch.
                    AppPreferences.firstEnter = false
                    // The dialog's host activity starts MainActivity; if the dialog is no longer
                    // attached, nothing starts, but the splash still finishes.
                    activity?.let { it.startActivity(Intent(it, MainActivity::class.java).putExtras()) }
                    this@SplashActivity.finish()
                }
            })

            setCancelListener(object : PrivacyDialog.CancelListener {
                override fun onCancelClick() {
                    this@SplashActivity.finish()
                }
            })
        }.show(supportFragmentManager, "")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullScreenUtil.getInstance().fullScreen(this,true)
        setContentView(R.layout.activity_splash)
        val isFirst = AppPreferences.firstEnter
        if (isFirst) {
            initPrivacy()
        } else {
            handler.postDelayed({
                 startMainActivity()
            }, 200)
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).putExtras())
        finish()
    }
}
