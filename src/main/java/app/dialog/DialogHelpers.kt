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
 * clears it, and a show from another host creates one for that host.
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
        // Created on the first show and reused on the same screen until a dismiss call clears it.
        val loadingDialog = loadingDialog?.takeIf { it.ownerActivity == this }
            ?: LoadProgressDialog.show(this)!!.also { it.setOwnerActivity(this); loadingDialog = it }
        loadingDialog.show()
    }
}

fun Fragment.showLoading(message: String = "请求网络中") {
    val act = activity
    // Nothing is shown when the fragment is detached or its activity is finishing.
    if (act != null && !act.isFinishing) {
        val loadingDialog = loadingDialog?.takeIf { it.ownerActivity == act }
            ?: LoadProgressDialog.show(act)!!.also { it.setOwnerActivity(act); loadingDialog = it }
        loadingDialog.show()
    }
}

fun AppCompatActivity.showSync(message: String = "请求网络中") {
    if (!isFinishing) {
        val syncDialog = syncDialog?.takeIf { it.ownerActivity == this }
            ?: SynchronizeDialog.show(this)!!.also { it.setOwnerActivity(this); syncDialog = it }
        syncDialog.show()
    }
}

fun Fragment.showSync(message: String = "请求网络中") {
    val act = activity
    if (act != null && !act.isFinishing) {
        val syncDialog = syncDialog?.takeIf { it.ownerActivity == act }
            ?: SynchronizeDialog.show(act)!!.also { it.setOwnerActivity(act); syncDialog = it }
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
