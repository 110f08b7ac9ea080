/*
 * Shows a small modal confirmation whose content, cancel and confirm texts the caller may override
 * before showing it. The setters only store their values, and onViewCreated applies them after the
 * window is sized. Null or empty values leave the layout's own wording in place. The dialog can't
 * be dismissed by touching outside it or by the back key, so only its two buttons close it, and
 * only confirm notifies the listener.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.StringUtil

class DeleteDialog : DialogFragment() {

    private var contentView: TextView? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    /**
     * Stored until applyTexts runs in onViewCreated, so setter calls made after the view exists
     * don't reach the screen.
     */
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null

    /** 确定按钮事件监听器 */
    private var listener: OnDeleteConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_delete, container, false).also {
            bindViews(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog ?: return
        val win = dialog.window ?: return
        win.attributes.alpha = 1f
        win.attributes.dimAmount = 0.5f
        // Narrower than the other dialogs: 220 is passed through StringUtil.dp2px, and the height
        // wraps the content.
        win.attributes.width = StringUtil.dp2px(220f)
        win.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, this leaves the two buttons as the only way a user can
        // close the dialog.
        dialog.setCancelable(false)
        applyTexts()
    }

    private fun bindViews(view: View) {
        contentView = view.findViewById(R.id.tv_content)
        cancelView = view.findViewById(R.id.tv_cancel)
        confirmView = view.findViewById(R.id.tv_confirm)
        cancelView?.setOnClickListener(this::dismissOnClick)
        confirmView?.setOnClickListener(this::confirmOnClick)
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    private fun confirmOnClick(v: View) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        listener?.onConfirmClick()
        dismiss()
    }

    private fun applyTexts() {
        if (!content.isNullOrEmpty()) contentView?.text = content
        if (!cancelText.isNullOrEmpty()) cancelView?.text = cancelText
        if (!confirmText.isNullOrEmpty()) confirmView?.text = confirmText
    }

    fun setCancelText(value: String?) {
        cancelText = value
    }

    fun setConfirmText(value: String?) {
        confirmText = value
    }

    fun setContent(value: String?) {
        content = value
    }

    fun setListener(listener: OnDeleteConfirmListener?) {
        this.listener = listener
    }

    interface OnDeleteConfirmListener {
        fun onConfirmClick()
    }
}
