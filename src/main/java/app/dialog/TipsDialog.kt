/*
 * Shows a titled tip with a close icon. The title is the fragment tag passed to show, and the
 * message comes from setMessage, which must be called before the view is created. onCreateView
 * inflates and caches the views, then onViewCreated runs setupDialog to size the window and fill
 * them.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrivio.snoring.R
import com.ixrivio.snoring.util.StringUtil

class TipsDialog : DialogFragment() {

    private var messageText = ""
    private var titleView : TextView? = null
    private var messageView : TextView? = null
    private var closeView : ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_tips, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun setupDialog() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // 窗口样式
        window.attributes.apply {
            alpha = 1f
            // A lighter dim than the 0.5 used by the message and privacy dialogs, with a 280 dp
            // width instead of 300.
            dimAmount = 0.4f
            width = StringUtil.dp2px(280f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Unlike the message dialog, an outside tap closes this one, as does the close icon.
        dialog.setCanceledOnTouchOutside(true)

        // 设置内容
        titleView?.text = tag
        // An empty message, the default, keeps the layout's own text.
        messageText?.takeIf { it.isNotEmpty() }?.let { messageView?.text = it }

        // 关闭按钮
        closeView!!.setOnClickListener { dismiss() }
    }

    private fun initViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        closeView = view.findViewById(R.id.iv_close)
        messageView = view.findViewById(R.id.tv_message)
    }

    fun setMessage(msg: String) { messageText = msg }

}
