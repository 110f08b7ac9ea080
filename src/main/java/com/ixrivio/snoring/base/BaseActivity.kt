/*
 * Base activity built on the view-model and data-binding base. It adds a countdown helper, short
 * toasts, a loading dialog that closes itself, loading hooks routed to the dialog package's
 * helpers, and a cache of view lookups keyed by id. Subclasses must implement initView, while
 * createObserver defaults to doing nothing.
 */
package com.ixrivio.snoring.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dialog.ToastDialog
import dialog.dismissLoading
import dialog.showLoading
import com.ixrivio.mvvm.base.activity.BaseVmDbActivity
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.StringObservableField
import com.ixrivio.snoring.util.TimeCount

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
        BaseVmDbActivity<VM, DB>() {
    var timeCount: TimeCount? = null
    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun initTimeCount(stringObservableField: StringObservableField) {
        // The countdown runs 59000 ms with a tick every 1000 ms; each call only replaces the
        // timeCount reference.
        timeCount = TimeCount(stringObservableField, 59000, 1000)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is dismissed by a main-thread post 10000 ms later, unless it is gone by then.
     */
    fun showLoadingDialog(fm: FragmentManager, msg: String) {
        val toastDialog: ToastDialog = ToastDialog()
        toastDialog.show(fm,msg)
        Handler(Looper.getMainLooper()).postDelayed({
            hideDialog(toastDialog)
        }, 10000)
    }

    private fun hideDialog(toastDialog: ToastDialog) {
        // The delayed post can run after the dialog was already closed or detached, so isAdded
        // gates the dismiss, and the state-loss variant still works after the activity saved its
        // state.
        if (toastDialog.isAdded) {
            toastDialog.dismissAllowingStateLoss()
        }
    }

    override fun createObserver() {
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun dismissLoading() {
        dismissLoading(this)
    }

    override fun showLoading(message: String) {
        showLoading(this, message)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only non-null lookups are stored, so a missing id is searched again on every call;
        // stored views stay until clearViewCache empties the map.
        var obtainView = viewCache[id]
        if (obtainView == null) {
            obtainView = findViewById(id)
            obtainView?.let {
                viewCache[id] = it
            }
        }
        return obtainView
    }
}
