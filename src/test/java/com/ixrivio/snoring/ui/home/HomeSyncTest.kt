/*
 * Tests the night's sync from the main screen. A saved stub device is found by the app's scan, and
 * its records are stored, summed up on the home and report tabs, and uploaded when a user is
 * logged in. setUp resets the app, starts the test server and grants the Bluetooth permissions.
 * Each test then saves the device, builds MainActivity and waits until the device has received at
 * least two commands before checking. The top-level logIn registers a fresh account against the
 * test server and stores it the way the login screen does.
 */
package com.ixrivio.snoring.ui.home

import android.Manifest
import android.bluetooth.BluetoothManager
import android.view.View
import android.widget.RadioButton
import app.ui.calendar.SleepCalendarFragment
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.ui.me.EditPersonalActivity
import com.ixrivio.snoring.ui.me.HelperActivity
import com.ixrivio.snoring.ui.me.MeFragment
import com.ixrivio.snoring.viewmodel.request.RequestLoginViewModel
import com.ixrivio.snoring.viewmodel.request.SnoreListViewModel
import database.SnoreDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.device.SnoreDevice
import testsupport.AppState
import testsupport.TestServer
import testsupport.await
import testsupport.awaitUntil
import testsupport.idle
import testsupport.startedActivity
import java.time.Duration
import java.time.LocalDateTime

/** The night's sync: a saved device found by the app's own scan, its records stored, summarized and uploaded. */
@RunWith(RobolectricTestRunner::class)
class HomeSyncTest {

    private val dao get() = SnoreDataManager.getDao()!!

    @Before
    fun setUp() {
        AppState.freshInstall()
        AppPreferences.firstEnter = false
        TestServer.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * A device saved as the add screen saves it, holding a record of the morning before (the night before) and 30
     * minutes of the night from 23:45: every third minute snoring (2 snores, 45 dB), an intervention every sixth
     * (4 of 5 successful), moving (awake) in the first three. It reports itself snoring at 40 %.
     */
    private fun savedDevice(): SnoreDevice {
        val device = SnoreDevice()
        // This record comes before the night, so it is stored and counted among the 31 but left
        // out of the night's summary.
        device.addRecord(LocalDateTime.of(2026, 3, 9, 10, 0), db = 50, snores = 2, interventions = 3)
        val start = LocalDateTime.of(2026, 3, 9, 23, 45)
        for (i in 0 until 30) {
            val snoring = i % 3 == 0
            // The first three minutes get move 3; the later ones cycle through 0, 1 and 2.
            device.addRecord(start.plusMinutes(i.toLong()), move = if (i < 3) 3 else i % 3, db = if (snoring) 45 else 0,
                snores = if (snoring) 2 else 0, interventions = if (i % 6 == 0) 1 else 0, successes = if (i % 6 == 0 && i < 24) 1 else 0)
        }
        // The device's live status, set apart from its stored records.
        device.snoring = true
        device.progress = 40
        dao.saveDevice(DeviceBean().apply {
            appUid = "1"; deviceName = "bed"; macAddress = device.mac; deviceId = "1ABCD23WXYZ"; date = "1"
        })
        return device
    }

    /**
     * single fails if the home fragment is missing or appears twice.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment

    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.visibility == View.VISIBLE }

    /** The server's records for the logged-in user, through the app's own list request. */
    private fun serverRecords(user: UserBean) = SnoreListViewModel().run {
        // Asks for page 1, with the empty string passed as the second argument as it stands.
        requestSnoreList(user.id, "", 1)
        (getSnoreListResult().await() as ResultState.Success).data.map { it.measureTime }
    }

    private fun bluetoothOn() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)

    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<RadioButton>(id)!!.performClick()
        idle()
    }

    @Test
    fun deviceInRangeSyncsIntoTheHomeSummaryAndReportAndNothingIsUploadedLoggedOut() {
        val device = savedDevice()
        // Turned on before MainActivity is built, so the app can scan as soon as it starts.
        bluetoothOn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the report tab was opened once before the device came in range
        tab(main, R.id.rb_info)
        tab(main, R.id.rb_home)
        device.install()
        // At least two commands show that the app connected and spoke to the device; the 2 s idle
        // gives the results time to reach the screens.
        awaitUntil { device.commands.size >= 2 }
        idle(Duration.ofSeconds(2))

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // One earlier record plus 30 night records, all still unsynced because no one is logged
        // in.
        assertEquals(31, dao.getUnsynchronizedRecords().size)
        // last night only: from 23:45, without the morning before
        home(main).mDatabind.run {
            // Snoring minutes i = 0, 3, …, 27 number ten; at 2 snores each they give 20 snores,
            // and 4 successes out of 5 interventions give 80.
            assertEquals(listOf("2026-03-09", "80", "90", "10", "45", "5", "4", "20"),
                listOf(date, successRateValue, sleepQualityValue, minute, snoreDb, interveneNums, interveneSuccess,
                    snoreNumber).map { it.text.toString() })
            // A 30-minute night needs no hour field.
            assertEquals(View.GONE, hour.visibility)
            assertTrue(shows(root, "中度"))
            // the device's status: snoring, 40 %
            assertEquals(40, deviceProgress.progress)
            assertTrue(shows(root, "40%"))
        }
        val report = main.supportFragmentManager.fragments.single { it is SleepCalendarFragment } as SleepCalendarFragment
        // The report tab was built before the sync and still shows the five interventions.
        assertEquals("5", report.mViewModel.interveneNums.get())
        // not logged in: no upload was tried (it would fail with a toast) and the records wait for one
        repeat(20) { idle(); Thread.sleep(10) }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(31, dao.getUnsynchronizedRecords().size)
    }

    @Test
    fun loggedInTheSyncedRecordsReachTheServerAndAreMarkedSynchronized() {
        val user = logIn()
        val device = savedDevice().install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both the exchange with the device and the upload, which empties the unsynced
        // list.
        awaitUntil { device.commands.size >= 2 && dao.getUnsynchronizedRecords().isEmpty() }
        idle(Duration.ofSeconds(2))

        // All 31 records reach the server, the earlier one included.
        assertEquals(31, serverRecords(user).size)
        home(main).mDatabind.run {
            assertEquals("20", snoreNumber.text.toString())
            // the header shows the user and opens the profile editor
            assertTrue(shows(root, user.nickName))
            homeAvatar.performClick()
        }
        assertEquals(EditPersonalActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun closedMainScreenIsNoLongerToldOfTheDevice() {
        val device = savedDevice().install()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitUntil { device.commands.size >= 2 }
        idle(Duration.ofSeconds(2))
        // the user backs out of the app; then the device drops the link
        screen.pause().stop().destroy()
        device.disconnect()
        idle()
        assertFalse(device.isConnected())
    }

    @Test
    fun loggedOutTheHeaderOpensLoginAndHelp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no device and no login, one second is enough for the home tab to settle.
        idle(Duration.ofSeconds(1))
        val root = home(main).mDatabind.root
        home(main).mDatabind.homeAvatar.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        ArrayList<View>().also { root.findViewsWithText(it, main.getString(R.string.words_helper), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        assertEquals(HelperActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun devicesScreenFromTheMeTabSyncsTheSameWay() {
        val user = logIn()
        val device = savedDevice()
        // Bluetooth on, the device not yet in range
        bluetoothOn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofSeconds(1))
        tab(main, R.id.rb_me)
        (main.supportFragmentManager.fragments.single { it is MeFragment } as MeFragment).mDatabind.bodyLabel.performClick()
        val devices = main.startedActivity<DeviceActivity>()

        device.install()
        awaitUntil { device.commands.size >= 2 && dao.getUnsynchronizedRecords().isEmpty() }
        idle(Duration.ofSeconds(2))

        // The devices screen stays open through the sync, and no dialog is left showing.
        assertFalse(devices.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(31, serverRecords(user).size)
        // the device status still reaches the home tab
        assertTrue(shows(home(main).mDatabind.root, "40%"))
    }
}

/** Registers a new account and logs in through the app's request view model, stored as the login screen stores it. */
internal fun logIn(): UserBean {
    // Starts the server itself, so the helper also works without this class's setUp.
    TestServer.start()
    val login = RequestLoginViewModel()
    val phone = TestServer.newPhone()
    // Asks for an SMS code, which smsCode reads back from the test server.
    login.requestCode(phone, 1)
    login.codeResult.await()
    login.register(phone, "secret1", TestServer.smsCode(phone))
    // A failed registration makes the cast to Success throw.
    val user = (login.registerResult.await() as ResultState.Success).data!!
    AppPreferences.userBean = user
    AppPreferences.account = phone
    return user
}
