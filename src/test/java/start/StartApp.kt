/*
 * The flow is fixed. First, freshInstall resets preferences and the BLE controller. Next, the
 * device's records are installed and its DeviceBean is saved, all before SplashActivity is built.
 * After every step, idle runs the main looper so that posted work and delays finish before a
 * capture. The first launch's agreement to the privacy dialog is kept in AppPreferences, which
 * lets the second SplashActivity, in the same process, go straight to MainActivity. Both show
 * overloads share one path: measure to the configured screen, lay out, draw into a bitmap, write
 * the PNG, then walk the visible texts.
 */
package start

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.SplashActivity
import database.SnoreDataManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.device.SnoreDevice
import testsupport.AppState
import testsupport.TestServer
import testsupport.idle
import testsupport.startedActivity
import java.io.File
import java.time.Duration
import java.time.LocalDate

/**
 * Starts the app as its users start it, under Robolectric (its host here), from the launcher
 * activity, with the server and device stand-ins running: a first launch (privacy dialog, agree) and
 * a later launch. It leaves PNGs of the screens it reaches in target/start/ and prints their visible
 * texts. Not part of the test suite; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("server stand-in: ${TestServer.start().baseUrl()}")
        AppState.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The user's snore device, already saved in the app, with last night's records.
        val device = SnoreDevice()
        val night = LocalDate.now().minusDays(1).atTime(23, 0)
        // One record every 10 minutes for 7 hours from 23:00, 42 in all. Every 40th minute is loud
        // with 3 snores, every 80th adds an intervention and every 160th a success, so minute 0
        // has all three.
        for (minute in 0 until 420 step 10) {
            device.addRecord(night.plusMinutes(minute.toLong()), move = minute % 3, db = if (minute % 40 == 0) 45 else 5,
                snores = if (minute % 40 == 0) 3 else 0, interventions = if (minute % 80 == 0) 1 else 0, successes = if (minute % 160 == 0) 1 else 0)
        }
        device.install()
        SnoreDataManager.getDao()!!.saveDevice(DeviceBean().apply {
            macAddress = device.mac; deviceName = "卧室止鼾器"; deviceId = device.name.substringAfterLast("-")
            date = System.currentTimeMillis().toString()
        })
        println("device stand-in: ${device.name} ${device.mac}")

        println("== first launch")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val privacy = ShadowDialog.getLatestDialog()
        show("first-launch-privacy", privacy.window!!.decorView)
        privacy.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        idle()
        val main = splash.startedActivity<MainActivity>()
        // Three seconds of looper time let the main screen's delayed work run before the capture.
        idle(Duration.ofSeconds(3))
        show("first-launch-main", main)

        println("== later launch (privacy agreed: ${!AppPreferences.firstEnter})")
        // A second SplashActivity in the same process. The privacy choice is kept, so after 200 ms
        // of looper time it has started MainActivity without showing the dialog.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(Duration.ofMillis(200))
        show("later-launch-main", again.startedActivity<MainActivity>().also { idle(Duration.ofSeconds(3)) })
    }

    /**
     * An activity is measured to exactly the screen height, so its capture covers the whole
     * display.
     */
    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView, View.MeasureSpec.EXACTLY)

    /**
     * With the xhdpi qualifiers the display is 720 by 1520 pixels. Width is always exact, while
     * the default AT_MOST height lets a dialog's decor view take only the height it needs. The
     * tree must be measured and laid out before draw; otherwise measuredWidth and measuredHeight
     * stay zero and createBitmap throws.
     */
    private fun show(name: String, root: View, heightMode: Int = View.MeasureSpec.AT_MOST) {
        val width = root.resources.displayMetrics.widthPixels
        val height = root.resources.displayMetrics.heightPixels
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, heightMode))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-- $name (${file.path}):")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is not visible, so hidden branches are
        // skipped whole. Texts print depth first, in child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
