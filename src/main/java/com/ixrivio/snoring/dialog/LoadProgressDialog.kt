/*
 * Builds a modal, non-cancellable dialog with a loading view, and keeps a static reference to the
 * latest one. The companion's show builds and lays out the dialog. The animation starts when the
 * window's focus changes and stops on dismiss.
 */
package com.ixrivio.snoring.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.ixrivio.snoring.R
import com.ixrivio.snoring.widget.LoadingView

class LoadProgressDialog(context: Context?, theme: Int) : Dialog(context!!, theme) {

    private var loadingView: LoadingView? = null

    /**
     * Runs on every focus change, gained or lost, and starts this dialog's loading view.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        loadingView = findViewById<LoadingView>(R.id.loading)
        loadingView?.start()
    }

    override fun dismiss() {
        loadingView?.stop()
        // Clears the shared reference only when it still points here, so dismissing an older
        // dialog keeps a newer one's reference.
        if (instance === this) instance = null
        super.dismiss()
    }

    companion object {

        private var instance: LoadProgressDialog? = null

        fun show(context: Context?): LoadProgressDialog? {
            instance = LoadProgressDialog(context, R.style.dialogStyle)
            instance?.run {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setContentView(R.layout.load_progress_dialog)
                window!!.run {
                    attributes.gravity = Gravity.CENTER
                }
            }
            return instance
        }
    }
}
