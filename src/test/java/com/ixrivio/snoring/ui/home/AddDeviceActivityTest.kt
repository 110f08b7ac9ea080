/*
 * Tests the add-device screen reached from the devices tab, with a stub BLE device installed into
 * the environment. DevicesTab builds MainActivity, switches to the devices tab and keeps the
 * intent of whatever screen a tap starts. Its back() can then return that screen's result to the
 * main activity, as the system does when a screen finishes. The companion setUp must run before a
 * DevicesTab is constructed, because the activity is built in its property initializer. Each test
 * starts from a fresh install holding one saved device, which the scan must leave out.
 */
package com.ixrivio.snoring.ui.home

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AddDeviceDialog
import app.snore.ble.SnoreBleController
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.me.HelperActivity
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.device.DeviceFragment
import database.SnoreDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.device.SnoreDevice
import testsupport.AppState
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity
import java.time.Duration

/** The app with Bluetooth on and granted, on its devices tab (MainActivity -> rb_device). */
internal class DevicesTab {
    /**
     * This is built when the object is constructed, before init runs, so DevicesTab.setUp's
     * permissions and enabled adapter must already be in place.
     */
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val tab: DeviceFragment

    init {
        idle()
        main.findViewById<RadioButton>(R.id.rb_device)!!.performClick()
        idle(Duration.ofSeconds(1))
        // single() fails if the tab click left no DeviceFragment or more than one.
        tab = main.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single()
    }

    /**
     * Looked up on every read, so it follows the fragment's current view after a returned result
     * reloads the list.
     */
    val list: RecyclerView get() = tab.requireView().findViewById(R.id.recyclerView)!!
    var request: Intent? = null

    /** Taps [view] and opens the screen it starts; [back] later hands that screen's result to the tab. */
    inline fun <reified T : Activity> open(view: View): T {
        view.performClick()
        // The intent is peeked rather than taken, so startedActivity below can still use it; it is
        // kept for back().
        request = shadowOf(main).peekNextStartedActivity()
        return main.startedActivity()
    }

    fun back(screen: Activity) {
        assertTrue(screen.isFinishing)
        // receiveResult matches the stored request intent to the original start and delivers the
        // finished screen's result code and data to the main activity.
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    companion object {
        fun setUp() {
            // Stored state is cleared first; the preferences, permissions and adapter state below
            // are applied on top of a clean install.
            AppState.freshInstall()
            AppPreferences.firstEnter = false
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        }
    }
}

/**
 * Indexes laid-out children, not adapter positions, so it only works while the wanted row is on
 * screen.
 */
internal fun RecyclerView.rowText(row: Int, id: Int): String =
    getChildAt(row).findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
class AddDeviceActivityTest {

    private lateinit var devices: DevicesTab
    private lateinit var add: AddDeviceActivity
    private val found: RecyclerView get() = add.findViewById(R.id.recyclerView)!!

    // Its MAC is stored in setUp, so when it advertises it must not appear in the scan list.
    private val saved = SnoreDevice(name = "Hi-K868-2QWER45ABCDE", mac = "A4:C1:38:00:11:22")

    @Before
    fun setUp() {
        DevicesTab.setUp()
        SnoreDataManager.getDao()!!.saveDevice(DeviceBean().apply {
            appUid = "1"; deviceName = "Bedroom"; macAddress = saved.mac; deviceId = "2QWER45ABCDE"; date = "1"
        })
        devices = DevicesTab()
        add = devices.open(devices.tab.requireView().findViewById(R.id.bt_add)!!)
    }

    @Test
    fun scanListsTheUnsavedDeviceAndAddingNamesItOnTheDevicesTab() {
        saved.install()
        val device = SnoreDevice().install()
        // Both devices advertise, but only one row is expected, because the saved one is filtered
        // out.
        awaitUntil { found.childCount == 1 }
        idle()
        assertEquals(1, found.adapter!!.itemCount)
        assertEquals(device.name, found.rowText(0, R.id.tv_name))
        assertEquals(device.mac, found.rowText(0, R.id.tv_mac))

        found.getChildAt(0).findViewById<View>(R.id.iv_add)!!.performClick()
        idle()
        val dialog = add.supportFragmentManager.fragments.filterIsInstance<AddDeviceDialog>().single().requireDialog()
        // The dialog shows an id, not the MAC that the scan row showed.
        assertEquals("1ABCD23WXYZ", dialog.findViewById<TextView>(R.id.tv_mac)!!.text.toString())
        dialog.findViewById<EditText>(R.id.et_name)!!.setText("Guest room")
        dialog.findViewById<View>(R.id.bt_confirm)!!.performClick()
        idle()
        devices.back(add)

        // Row 0 is the saved "Bedroom" device, so the new one lands at row 1.
        assertEquals("Guest room", devices.list.rowText(1, R.id.tv_name))
        assertEquals("1ABCD23WXYZ", devices.list.rowText(1, R.id.tv_mac))
        // stored with the default settings row
        assertEquals(listOf(8, 1), SnoreDataManager.getDao()!!.getHardwareBean(device.mac).run { listOf(maxIntervene, indicatorLight) })
    }

    @Test
    fun nothingFoundIn15sShowsTheEmptyStateAndRescanFindsTheDevice() {
        val searching = add.findViewById<View>(R.id.searching)!!
        val rescan = add.findViewById<View>(R.id.tv_rescan)!!
        // At 14 s the search is still running; the empty state appears only once the 15th second
        // has passed.
        idle(Duration.ofSeconds(14))
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(searching.visibility, rescan.visibility))
        idle(Duration.ofSeconds(1))
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(searching.visibility, rescan.visibility))
        add.window.decorView.let { root ->
            ArrayList<View>().also { root.findViewsWithText(it, add.getString(R.string.dev_help), View.FIND_VIEWS_WITH_TEXT) }
        }.single().performClick()
        assertEquals(HelperActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)

        // Rescanning brings back the searching indicator; the device installed afterwards is
        // listed and hides it again.
        rescan.performClick()
        idle()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(searching.visibility, rescan.visibility))
        SnoreDevice().install()
        awaitUntil { found.childCount == 1 }
        assertEquals(View.INVISIBLE, searching.visibility)
    }

    @Test
    fun bluetoothOffStopsTheScanAndOnScansAgain() {
        val ble = SnoreBleController.getInstance()!!
        // The screen starts the shared controller's scan by itself; the test waits for it before
        // switching Bluetooth off.
        awaitUntil { ble.isScanning() }
        switchBluetooth(false)
        assertFalse(ble.isScanning())
        switchBluetooth(true)
        awaitUntil { ble.isScanning() }
        SnoreDevice().install()
        awaitUntil { found.childCount == 1 }
    }

    private fun switchBluetooth(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // The adapter's state is set before the broadcast, so code that reads the adapter on
        // receipt sees the new state; the broadcast is what reaches the app's receivers.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        idle()
    }
}
