/*
 * Builds a full-width, non-cancellable wait dialog for data transfer, and keeps a static reference
 * to the latest instance. Dismissing it clears that reference at once, but the window closes two
 * seconds later on the main thread.
 */
package com.ixrivio.snoring.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import com.ixrivio.snoring.R
import com.ixrivio.snoring.widget.CircleProgressView

/**
 * 数据传输等待对话框
 */
class SynchronizeDialog(context: Context?, theme: Int) : Dialog(context!!, theme) {

    private var circleProgressView: CircleProgressView? = null

    companion object {

        private var instance: SynchronizeDialog? = null

        fun show(context: Context?): SynchronizeDialog? {
            instance = SynchronizeDialog(context, R.style.dialogStyle)
            instance?.run {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setContentView(R.layout.synchronize_dialog)
                window!!.run {
                    attributes.gravity = Gravity.CENTER
                    attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
                    attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
            return instance
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    override fun dismiss() {
        if (instance === this) instance = null
        // Inside the lambda, super@SynchronizeDialog reaches Dialog.dismiss instead of this
        // override, which would just post again. Posting on the main looper also lets dismiss be
        // called from any thread.
        Handler(Looper.getMainLooper()).postDelayed({ super@SynchronizeDialog.dismiss() }, 2000)
    }

    fun setProgress(progress: Int) {
    }
}
