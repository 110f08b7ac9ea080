/*
 * Shows a fixed-size modal dialog for naming a device. The caller passes a MAC string and a
 * listener beforehand, and the tag given when the fragment is shown becomes the title.
 * onCreateView inflates the layout and binds the views and click handlers, then onViewCreated
 * sizes the window and fills in the title and MAC text. Confirming hands the typed name to the
 * listener and closes the dialog, while the cancel icon closes it without calling the listener.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.StringUtil

class AddDeviceDialog : DialogFragment() {

    private var titleView: TextView? = null
    /**
     * Read only when the view is created, so setMac must be called before the dialog is shown to
     * take effect.
     */
    private var mac: String? = null

    private var nameEdit: EditText? = null
    private var macView: TextView? = null
    private var confirmButton: Button? = null
    private var cancelIcon: ImageView? = null

    /** 确定按钮事件监听器 */
    private var listener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_add_device, container, false).also {
            bindViews(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
    }

    private fun configureWindow() {
        val dialog = dialog ?: return
        val win = dialog.window ?: return
        win.attributes.alpha = 1f
        win.attributes.dimAmount = 0.5f
        win.attributes.width = StringUtil.dp2px(297f)
        win.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches are ignored, but the back key can still dismiss the dialog without the
        // listener being called.
        dialog.setCanceledOnTouchOutside(false)

        // Set after the early returns, so if there is no dialog or window, the title and MAC keep
        // the layout's defaults.
        titleView?.text = tag
        macView?.text = mac
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        nameEdit = view.findViewById(R.id.et_name)
        macView = view.findViewById(R.id.tv_mac)
        confirmButton = view.findViewById(R.id.bt_confirm)
        cancelIcon = view.findViewById(R.id.iv_cancel)
        cancelIcon?.setOnClickListener(this::dismissOnClick)
        confirmButton?.setOnClickListener(this::confirmOnClick)
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    private fun confirmOnClick(v: View) {
        listener?.onConfirm(nameEdit?.text.toString())
        dismiss()
    }

    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun setMac(mac: String?) {
        this.mac = mac
    }

    interface OnConfirmListener {
        fun onConfirm(name: String)
    }
}
