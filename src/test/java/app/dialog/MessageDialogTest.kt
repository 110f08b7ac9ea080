/*
 * Builds a MessageDialog with content, confirm text and a confirm listener, then shows it in a
 * Robolectric activity and checks the labels on screen. It then clicks confirm and expects exactly
 * one listener call and the dialog fragment gone.
 */
package app.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrivio.snoring.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {

    @Test
    fun confirmRunsTheListenerAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = MessageDialog().apply {
            setContentText("解除绑定?")
            setConfirmText("解绑")
            setConfirmListener(object : MessageDialog.ConfirmListener {
                override fun onConfirmClick() {
                    confirmed++
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "提示")
        // show commits its fragment transaction asynchronously, so the main looper is drained
        // before requireDialog is used.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireDialog().findViewById<TextView>(R.id.tv_confirm)!!
        // The title asserted here is the same string passed as the tag to show.
        assertEquals("提示", dialog.requireDialog().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("解绑", view.text.toString())
        assertTrue(dialog.requireDialog().isShowing)

        view.performClick()
        // The dismissal after the click is also a posted transaction, so the looper is drained
        // again before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        assertFalse(dialog.isAdded)
    }
}
