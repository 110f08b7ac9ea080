package app.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixrivio.snoring.dialog.LoadProgressDialog
import com.ixrivio.snoring.dialog.SynchronizeDialog

/** 加载对话框 */
private var loadingDialog: LoadProgressDialog? = null

/** 同步对话框 */
private var syncDialog: SynchronizeDialog? = null

/**
 * Top-level variables hold a single dialog shared by every activity and fragment. Dismissing
 * clears it so the next show creates one for its current host.
 */
fun Activity.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Activity.dismissSync() {
    syncDialog?.dismiss()
    syncDialog = null
}

fun AppCompatActivity.showLoading(message: String = "请求网络中") {
    if (!isFinishing) {
        // Created on the first show and reused until a dismiss call clears it.
        val loadingDialog = loadingDialog ?: LoadProgressDialog.show(this)!!.also { loadingDialog = it }
        loadingDialog.show()
    }
}

fun Fragment.showLoading(message: String = "请求网络中") {
    val act = activity
    // Nothing is shown when the fragment is detached or its activity is finishing.
    if (act != null && !act.isFinishing) {
        val loadingDialog = loadingDialog ?: LoadProgressDialog.show(act)!!.also { loadingDialog = it }
        loadingDialog.show()
    }
}

fun AppCompatActivity.showSync(message: String = "请求网络中") {
    if (!isFinishing) {
        val syncDialog = syncDialog ?: SynchronizeDialog.show(this)!!.also { syncDialog = it }
        syncDialog.show()
    }
}

fun Fragment.showSync(message: String = "请求网络中") {
    val act = activity
    if (act != null && !act.isFinishing) {
        val syncDialog = syncDialog ?: SynchronizeDialog.show(act)!!.also { syncDialog = it }
        syncDialog.show()
    }
}

fun Fragment.dismissSync() {
    syncDialog?.dismiss()
    syncDialog = null
}

fun Fragment.setSyncProgress(progress: Int) {
    // Does nothing when no sync dialog exists.
    syncDialog?.setProgress(progress)
}
