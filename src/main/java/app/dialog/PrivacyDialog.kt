/*
 * Shows a privacy notice with a clickable span in its message and accept/decline buttons, which
 * are its only way to close. During onCreateView, initViews caches the views and wires the
 * buttons. setupPrivacyText then styles the window, blocks outside taps and the back key, and
 * builds the message text. Listeners must be set before a button is tapped; each tap reports first
 * and then dismisses.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.SpannableUtil
import com.ixrivio.snoring.util.StringUtil

class PrivacyDialog : DialogFragment() {
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null
    private var messageView : TextView? = null
    private var confirmView : TextView? = null
    private var cancelView : TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_privacy, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPrivacyText()
    }

    private fun setupPrivacyText() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        window.attributes.apply {
            alpha = 1f
            dimAmount = 0.5f
            width = StringUtil.dp2px(300f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)//点外边没反应
        dialog.setCancelable(false)//点击返回按钮没用
        // The span comes from SpannableUtil using the string resource and the two index arguments;
        // messageView is already set because initViews ran in onCreateView.
        messageView!!.text=SpannableUtil.getClickableSpan(requireContext(),R.string.words_privacy_dialog2,4,11)
        // LinkMovementMethod lets clickable spans in the text receive taps; without it the link
        // would not respond.
        messageView!!.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped span from being tinted while pressed.
        messageView!!.setHighlightColor(requireContext().resources.getColor(android.R.color.transparent))
    }

    private fun initViews(view: View) {
        messageView = view.findViewById(R.id.tv_content1)
        confirmView = view.findViewById(R.id.tv_confirm)
        cancelView = view.findViewById(R.id.tv_cancel)
        // A missing listener is skipped, but the dialog is still dismissed, and since back and
        // outside taps are blocked these buttons are the only exits.
        cancelView?.setOnClickListener {
            cancelListener?.onCancelClick()
            dismiss()
        }
        confirmView?.setOnClickListener {
            confirmListener?.onConfirmClick()
            dismiss()
        }
    }


    fun setConfirmListener(listener: ConfirmListener?) { confirmListener = listener }
    fun setCancelListener(listener: CancelListener?) { cancelListener = listener }

    interface ConfirmListener {
        fun onConfirmClick()
    }

    interface CancelListener {
        fun onCancelClick()
    }
}
