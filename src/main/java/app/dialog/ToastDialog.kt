/*
 * Shows a small dialog holding one line of text taken from the fragment tag passed to show; it has
 * no buttons or setters. onCreateView caches the text view, and onViewCreated sizes the window and
 * sets the text.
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

class ToastDialog : DialogFragment() {

    private var messageView : TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_toast, container, false)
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
            dimAmount = 0.4f
            // Both dimensions wrap the content, so the window grows with the message instead of
            // using a fixed dp width.
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Having no button, it closes on an outside tap or the back key, or when the caller
        // dismisses it.
        dialog.setCanceledOnTouchOutside(true)

        messageView?.text = tag
    }
    private fun initViews(view: View) {
        messageView = view.findViewById(R.id.tv_message)
    }
}
