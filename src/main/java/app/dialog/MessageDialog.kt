/*
 * Shows a confirm/cancel message dialog whose texts, colors and button layout are set through
 * setters before it is shown. During onCreateView, initViews caches the views and wires both
 * buttons. onViewCreated then runs bindContent, which sizes the window and copies the stored
 * fields into the views. The fields are read only there, so setters called after the view exists
 * change nothing on screen. The fragment tag passed to show becomes the title.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.StringUtil

class MessageDialog : DialogFragment() {

    private var contentView : TextView? = null
    private var confirmView : TextView? = null
    private var cancelView : TextView? = null
    private var titleView : TextView? = null
    private var lineView: View?=null
    private var contentText: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null
    /**
     * Gravity flags for the content text; 0 keeps the gravity the layout defines.
     */
    private var contentGravity = 0
    /**
     * Color resource id for the confirm text, resolved through resources; 0 keeps the layout
     * color.
     */
    private var confirmTextColor = 0
    private var hideButtons = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        // Without a dialog or window the method returns early, so no texts are bound either.
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // 窗口样式
        window.attributes.apply {
            alpha = 1f
            dimAmount = 0.5f
            width = StringUtil.dp2px(300f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps are ignored, but cancelable is left unchanged, so the back key can still
        // close the dialog without calling either listener.
        dialog.setCanceledOnTouchOutside(false)

        // 设置内容
        titleView?.text = tag
        contentView?.text = contentText

        // 按钮文字
        cancelText?.takeIf { it.isNotEmpty() }?.let { cancelView?.text = it }
        confirmText?.takeIf { it.isNotEmpty() }?.let { confirmView?.text = it }
        confirmTextColor?.let { if(it>0)confirmView?.setTextColor(resources.getColor(it)) }
        contentGravity?.let { if(it>0)contentView?.setGravity(it) }
        hideButtons?.let { if(it){
            // Only the cancel button and its divider are hidden; confirm stays as the single
            // action.
            lineView?.visibility=View.GONE
            cancelView?.visibility=View.GONE
        } }
    }

    private fun initViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        contentView = view.findViewById(R.id.tv_content)
        confirmView = view.findViewById(R.id.tv_confirm)
        cancelView = view.findViewById(R.id.tv_cancel)
        lineView = view.findViewById(R.id.line)

        // Each button runs its listener if one is set and then dismisses, so a missing listener
        // still closes the dialog.
        cancelView?.setOnClickListener { cancelListener?.onCancelClick();dismiss() }
        confirmView?.setOnClickListener { confirmListener?.onConfirmClick(); dismiss() }

    }

    fun setCancelText(text: String?) { cancelText = text }
    fun setConfirmText(text: String?) { confirmText = text }
    fun setConfirmTextColor(colorRes:Int) { confirmTextColor = colorRes }
    fun setContentGravity(gravity: Int) { contentGravity = gravity }
    fun setHideButtons(hide: Boolean) { hideButtons = hide }
    fun setContentText(message: String?) { contentText = message }
    fun setConfirmListener(listener: ConfirmListener) { confirmListener = listener }
    fun setCancelListener(listener: CancelListener?) { cancelListener = listener }

    interface ConfirmListener {
        fun onConfirmClick()
    }

    interface CancelListener {
        fun onCancelClick()
    }
}
