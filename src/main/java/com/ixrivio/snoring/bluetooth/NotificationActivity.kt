/*
 * Handles the DFU notification tap and always finishes at once, relaunching HardwareSetActivity
 * only when needed.
 */
package com.ixrivio.snoring.bluetooth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrivio.snoring.ui.home.HardwareSetActivity

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relaunches HardwareSetActivity with the forwarded extras only if this activity is its
        // task's root and extras exist; otherwise it just finishes.
        if (isTaskRoot) {
            val intent = Intent(this, HardwareSetActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val extras = this.intent.extras
            extras?.let {
                intent.putExtras(extras)
                startActivity(intent)
            }
        }
        finish()
    }
}
