/*
 * Tests the device settings screen, opened from the first row of the devices tab, against a stub
 * device that records what is written to it. Setup saves one device and opens the screen through
 * DevicesTab, so back() can return the screen's result. The tests cover connecting and reading the
 * device's values, and each control change being sent to the device and stored. They also cover
 * deletion, a cut-off firmware download, the screen being collectable after destroy, and the
 * notification route back into it. Helpers drive seek bars the way a touch does and search view
 * trees by text or by type.
 */
package com.ixrivio.snoring.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.Observable
import app.dialog.DeleteDialog
import app.dialog.ToastDialog
import com.ixrivio.mvvm.ext.download.FileDownloader
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bluetooth.NotificationActivity
import database.SnoreDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.device.SnoreDevice
import testsupport.awaitUntil
import testsupport.idle
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.concurrent.thread
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class HardwareSetActivityTest {

    private val device = SnoreDevice()
    private val dao get() = SnoreDataManager.getDao()!!
    private lateinit var devices: DevicesTab
    private lateinit var set: HardwareSetActivity

    @Before
    fun setUp() {
        DevicesTab.setUp()
        dao.saveDevice(DeviceBean().apply {
            appUid = "1"; deviceName = "Bedroom"; macAddress = device.mac; deviceId = "1ABCD23WXYZ"
            date = System.currentTimeMillis().toString()
        })
        devices = DevicesTab()
        set = devices.open(devices.list.getChildAt(0).findViewById(R.id.tv_set)!!)
    }

    @Test
    fun connectsShowsTheSettingsAndEachChangeIsWrittenAndStored() {
        val initial = set.findViewById<SeekBar>(R.id.initial_intensity)!!
        val sensitivity = set.findViewById<SeekBar>(R.id.sensitivity)!!
        val delay = set.findViewById<SeekBar>(R.id.intervention_delay)!!
        // The controls stay disabled until the device is connected.
        assertFalse(sensitivity.isEnabled)
        // whether the controls work each time the icon turns to connected
        val workWhenShownConnected = ArrayList<Boolean>()
        // The callback fires on every connectIcon change but records deviceConnected only when the
        // connected icon is set. This catches the icon turning to connected before the controls
        // work.
        set.mViewModel.connectIcon.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (set.mViewModel.connectIcon.get() == R.drawable.icon_connected) workWhenShownConnected.add(set.mViewModel.deviceConnected.get())
            }
        })

        // the device comes in range: the screen connects and shows what the device reports
        device.install()
        awaitUntil { sensitivity.isEnabled }
        // distinct() collapses repeats, so the list equals [true] only if at least one
        // connected-icon change happened and every one came with deviceConnected true.
        assertEquals(listOf(true), workWhenShownConnected.distinct())
        assertTrue(texts(set.window.decorView).containsAll(listOf("1ABCD23WXYZ", "1.2.3", "6")))
        // The seek bars show the device's reported values as steps.
        assertEquals(listOf(1, 2, 2), listOf(initial.progress, sensitivity.progress, delay.progress))

        // Index 3 picks the fourth explain view, and the tip it opens is read back through tips().
        set.viewsWith(set.getString(R.string.dev_explain))[3].performClick()
        idle()
        assertEquals(set.getString(R.string.words_sensitivity_description), tips().last())

        drag(sensitivity, 4)
        drag(delay, 3)
        drag(initial, 4)
        // This tip is expected once the initial intensity reaches step 4.
        val warning = "档位太高,容易引起不适"
        assertEquals(warning, tips().last())

        set.mDatabind.divider13.performClick() // the max gear row
        idle()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The picker is found in the latest dialog; setting value directly stands in for
        // scrolling, and the confirm button applies it.
        picker.find(NumberPicker::class.java)!!.value = 7
        picker.viewsWith("确定").single().performClick()
        idle()
        // Raising the max gear brings up the same warning again, so it has now been shown twice.
        assertEquals(2, tips().count { it == warning })

        set.viewsWith(set.getString(R.string.dev_indicator), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).single().performClick()
        idle()

        // What the device received: stored sensitivity 4 and initial intensity 4 go out as 5,
        // delay step 3 goes out as 45 seconds, picker value 7 goes out as gear 8, and the
        // indicator toggle goes out as 0.
        assertEquals(listOf(5, 8, 45, 5, 0), device.run { listOf(this.sensitivity, maxGear, delaySeconds, initialIntensity, indicatorLight) })
        // What was stored: the steps as dragged, gear 8 and indicator 0.
        assertEquals(listOf(4, 8, 3, 4, 0), dao.getHardwareBean(device.mac).run {
            listOf(this.sensitivity, maxIntervene, interventionDelay, initialIntervene, indicatorLight)
        })
    }

    @Test
    fun deleteRemovesTheDeviceAndDisconnects() {
        device.install()
        awaitUntil { device.isConnected() }

        set.viewsWith(set.getString(R.string.dev_delete_device)).single().performClick()
        idle()
        // The confirm button lives in the DeleteDialog fragment's own dialog, not among the
        // activity's views.
        set.supportFragmentManager.fragments.filterIsInstance<DeleteDialog>().single().requireDialog()
            .findViewById<View>(R.id.tv_confirm)!!.performClick()
        idle()
        devices.back(set)

        assertFalse(device.isConnected())
        assertTrue(dao.getDevices().isEmpty())
        // After the result comes back the list holds no device row, so the first child has no
        // tv_set.
        assertNull(devices.list.getChildAt(0).findViewById(R.id.tv_set)) // only the empty view is left
    }

    @Test
    fun aFirmwareDownloadCutOffMidwayFailsAndLetsGoOfItsFile() {
        val out = File(set.filesDir, "cut.apk")
        var error: Throwable? = null
        // Port 0 asks for any free port, and a backlog of 1 is enough for the single request.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread {
                server.accept().use {
                    val request = it.getInputStream().bufferedReader()
                    // Skips the request line and the headers, up to the blank line that ends them.
                    while (request.readLine().isNotEmpty()) Unit
                    // The response promises 100000 bytes but sends 20000 and then closes, so the
                    // download ends early.
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(20000))
                }
            }
            runBlocking { FileDownloader.download("http://127.0.0.1:${server.localPort}/fw.apk", out.path, onError = { error = it }) }
        }
        assertTrue(error != null)
        // Each entry under /proc/self/fd is a symlink to what that descriptor has open; entries
        // that can't be read are dropped. This check relies on Linux.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        assertFalse(out.canonicalPath in open)
    }

    @Test
    fun closedScreenIsFreed() {
        // opened and closed again: the shared Bluetooth receiver and controller no longer hold it
        var screen: ActivityController<HardwareSetActivity>? = Robolectric.buildActivity(HardwareSetActivity::class.java, set.intent).setup()
        val closed = WeakReference(screen!!.get())
        idle()
        screen.pause().stop().destroy()
        // Dropping the controller leaves the weak reference as the only handle; anything still
        // registered that kept the activity would keep get() non-null.
        screen = null
        idle()
        // Several rounds give finalizers and reference clearing a chance to run.
        repeat(3) { System.gc(); System.runFinalization() }
        assertNull(closed.get())
    }

    @Test
    fun firmwareUpdateNotificationOpensTheSettings() {
        val intent = Intent(set, NotificationActivity::class.java).putExtras(set.intent)
        val tapped = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // NotificationActivity only forwards: it finishes itself and starts the settings screen
        // with the extras it was given, including the MAC.
        assertTrue(tapped.isFinishing)
        val started = shadowOf(tapped).nextStartedActivity
        assertEquals(HardwareSetActivity::class.java.name, started.component!!.className)
        assertEquals(device.mac, started.getStringExtra("macAddress"))
    }

    /** What the user does with a seek bar: grab it, move it to [step] and let go. */
    private fun drag(bar: SeekBar, step: Int) {
        // Setting progress alone reports a change not made by the user; calling the start and stop
        // callbacks around it mirrors a real drag.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = step
        listener.onStopTrackingTouch(bar)
        idle()
    }

    /**
     * Each ToastDialog's fragment tag holds its message, so this lists the messages of the tips
     * present.
     */
    private fun tips() = set.supportFragmentManager.fragments.filterIsInstance<ToastDialog>().map { it.tag }

    private fun Activity.viewsWith(text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT) = window.decorView.viewsWith(text, flags)

    private fun View.viewsWith(text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT) =
        ArrayList<View>().also { findViewsWithText(it, text, flags) }

    /**
     * Walks the tree depth-first and collects the text of every TextView, whether visible or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search, the root included, that returns the first view of the given type or
     * null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this) else
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
