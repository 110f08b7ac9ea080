/*
 * Shows a modal dialog with one text field, prefilled from a default text. The configuration
 * setters store values that onViewCreated applies once, after sizing the window, so they must be
 * called before the dialog is shown. The fragment's tag becomes the title. Confirm passes the text
 * to the input listener and closes only when the field isn't empty; otherwise a short toast
 * appears and the dialog stays open. Cancel notifies its own listener and closes.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.StringUtil

class InputDialog : DialogFragment() {
    private var titleView: TextView? = null
    private var inputEdit: EditText? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    private var confirmPending = false
    private var minLength = 0
    private var maxLength = 0
    private var defaultText: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null

    /** 确定按钮事件监听器 */
    private var listener: OnInputConfirmListener? = null

    /** 取消按钮事件监听器 */
    private var cancelListener: OnCancelListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_input, container, false).also {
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
        // Width comes from 260 passed through StringUtil.dp2px, and the height wraps the content.
        win.attributes.width = StringUtil.dp2px(260f)
        win.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key can still dismiss the dialog, which bypasses cancelListener, since only the
        // cancel view triggers it.
        dialog.setCanceledOnTouchOutside(false)

        titleView?.text = tag
        inputEdit?.setText(defaultText)
        // Null or empty button texts keep the layout's labels, unlike the default text above,
        // which is always set.
        if (!cancelText.isNullOrEmpty()) cancelView?.text = cancelText
        if (!confirmText.isNullOrEmpty()) confirmView?.text = confirmText
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        inputEdit = view.findViewById(R.id.et_content)
        confirmView = view.findViewById(R.id.tv_confirm)
        cancelView = view.findViewById(R.id.tv_cancel)
        cancelView?.setOnClickListener(this::cancelOnClick)
        confirmView?.setOnClickListener(this::confirmOnClick)
    }

    private fun cancelOnClick(v: View) {
        cancelListener?.onCancel()
        dismiss()
    }

    private fun confirmOnClick(v: View) {
        // The text is checked exactly as typed, so a field holding only spaces passes. For
        // example, "  " has length 2 and is sent to the listener.
        if (inputEdit?.text.toString().isNotEmpty()) {
            listener?.onInputConfirm(inputEdit?.text.toString())
            dismiss()
        } else {
            // The toast says the nickname can't be empty; the dialog stays open so the user can
            // type again.
            Toast.makeText(this@InputDialog.context, "昵称不能为空", Toast.LENGTH_SHORT).show()
        }
    }

    fun setCancelText(value: String?) {
        cancelText = value
    }

    fun setConfirmText(value: String?) {
        confirmText = value
    }

    fun setDefaultText(value: String?) {
        defaultText = value
    }

    fun setCancelListener(listener: OnCancelListener?) {
        this.cancelListener = listener
    }

    fun setListener(listener: OnInputConfirmListener) {
        this.listener = listener
    }

    interface OnInputConfirmListener {
        fun onInputConfirm(text: String)
    }

    interface OnCancelListener {
        fun onCancel()
    }
}
