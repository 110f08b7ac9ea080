/*
 * The listeners record scan hits, connection events and every notification into lists. The tests
 * compare those lists after running the main looper, because the device answers each write with
 * frames posted to that looper. Order matters: install puts the device in range, and connect
 * followed by idle enables notifications. Only after that do syncTime, requestRecords and the
 * settings calls get any answer. The hex helper and littleEndian read frames exactly as the device
 * builds them.
 */
package stub.device

import android.Manifest
import android.app.Application
import android.bluetooth.le.ScanResult
import android.os.Looper
import app.snore.ble.SnoreBleController
import app.snore.ble.SnoreProtocol
import com.ixrivio.snoring.bean.DeviceBean
import database.SnoreDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** The device stand-in driven only through the app's SnoreBleController, as the screens drive it. */
@RunWith(RobolectricTestRunner::class)
class SnoreDeviceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var ble: SnoreBleController
    private val night = LocalDateTime.of(2026, 3, 9, 23, 0)

    /**
     * Filled by the listeners below and read by the asserts. Each test instance starts with empty
     * lists.
     */
    private val found = ArrayList<String>()
    private val events = ArrayList<String>()
    private val received = ArrayList<ByteArray>()

    private val gattListener = object : SnoreBleController.GattEventListener {
        override fun onScanResult(result: ScanResult) {
            events.add("scan ${result.device.address}")
        }

        override fun onNotificationEnabled() {
            events.add("notifications")
        }

        override fun onDisconnected() {
            events.add("disconnected")
        }

        override fun onDataReceived(value: ByteArray) {
            received.add(value)
        }
    }

    private val scanListener = object : SnoreBleController.ScanListener {
        override fun onDeviceFound(result: ScanResult) {
            found.add(result.device.address)
        }
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The controller is a static singleton and outlives Robolectric's per-test Application and adapter;
        // start from a fresh one, as App.onCreate makes it.
        SnoreBleController.setInstance(null)
        ble = SnoreBleController.getOrCreate()!!
        ble.initBluetooth(app)
        ble.setEventListener(gattListener)
        ble.setScanListener(scanListener)
    }

    @Test
    fun foundConnectedThenAnswersTimeSyncAndRecordReads() {
        val device = SnoreDevice()
        for (i in 0 until 30) {
            device.addRecord(night.plusMinutes(i.toLong()), move = i % 4, db = 20 + i, posture = i % 3, snores = i % 2,
                interventions = i % 3, successes = if (i % 3 > 0) 1 else 0)
        }
        device.install()

        // a scan started after the device is in range finds it at once
        ble.startScan()
        assertEquals(listOf(device.mac), found)
        assertEquals(listOf("scan ${device.mac}"), events)

        ble.connect(device.mac)
        // The connection and the notification setup arrive through callbacks posted to the main
        // looper, so the state is checked only after idle.
        idle()
        assertEquals("notifications", events.last())
        assertTrue(device.isConnected())
        assertFalse(ble.isScanning())

        // time sync: answered on the main looper after the write, with the device's info and settings
        ble.syncTime()
        assertTrue(received.isEmpty())
        idle()
        val info = received.single()
        // Built from the device defaults: 01 means not snoring, 64 is progress 100, then firmware
        // 01 02 03, sensitivity 3, gear 6, delay 1E for 30 s, intensity 2 and light 1. The 13th
        // byte is the CRC that the device appends.
        assertEquals("03 0A 01 64 01 02 03 03 06 1E 02 01", hex(info.copyOf(12)))
        assertEquals(13, info.size)
        // The device keeps the 4-byte little-endian time carried from offset 2 of the first
        // command written to it.
        assertEquals(littleEndian(device.commands[0], 2), device.clock)

        // read the way the app stores it: version, sensitivity-1, gear, delay/15, intensity-1, light
        val dao = SnoreDataManager.getDao()!!
        dao.saveDevice(DeviceBean().apply { macAddress = device.mac; deviceName = "bed"; deviceId = "Hi"; date = "1" })
        SnoreProtocol.reportHardwareInfo(info)
        dao.getHardwareBean(device.mac).run {
            // From those bytes the app stores sensitivity 3-1=2, gear 6, delay 30/15=2, initial
            // intensity 2-1=1 and light 1.
            assertEquals(listOf("1.2.3", 2, 6, 2, 1, 1),
                listOf(version, sensitivity, maxIntervene, interventionDelay, initialIntervene, indicatorLight))
        }

        // all records: 24 + 6 in two frames, then the end frame
        received.clear()
        ble.requestRecords(null)
        idle()
        // The second byte is the body length. F0 is 240 bytes for 24 records, 3C is 60 bytes for
        // the remaining 6, and 24 00 ends the transfer with no body.
        assertEquals(listOf("24 F0", "24 3C", "24 00"), received.map { hex(it.copyOf(2)) })
        for (frame in received.dropLast(1)) {
            dao.saveRawRecords(SnoreProtocol.getBodyBytes(frame))
        }
        val saved = dao.getUnsynchronizedRecords().sortedBy { it.measureTime }
        assertEquals(30, saved.size)
        assertEquals("2026-03-09 23:29:00", saved.last().measureTime)
        // The 30th record, i = 29: move 29%4=1, dB 20+29=49, posture 29%3=2, snores 1,
        // interventions 2 and successes 1.
        assertEquals(listOf(1, 49, 2, 1, 2, 1), saved.last().run {
            listOf(sleepMove, snoreDb, sleepPosture, snoreNums, interveneNums, interveneSuccess)
        })

        // records after the newest stored one: only the two the device recorded since
        device.addRecord(night.plusMinutes(30), db = 50, snores = 3)
        device.addRecord(night.plusMinutes(31), db = 40)
        received.clear()
        ble.requestRecords(dao.getLatestRawData())
        idle()
        // With a stored record, the request carries 04 and that record's time, so the device
        // returns only the records after it.
        assertEquals("24 04", hex(device.commands.last().copyOf(2)))
        assertEquals(listOf("24 14", "24 00"), received.map { hex(it.copyOf(2)) })
        // 14 is 20 bytes, the two new records. The frame is 23 bytes long, and getBodyBytes drops
        // the 2 header bytes and the trailing CRC.
        assertEquals(20, SnoreProtocol.getBodyBytes(received[0]).size)

        // nothing newer: only the end frame
        dao.saveRawRecords(SnoreProtocol.getBodyBytes(received[0]))
        received.clear()
        ble.requestRecords(dao.getLatestRawData())
        idle()
        // The end frame has no CRC, so the whole frame is exactly these two bytes.
        assertEquals(listOf("24 00"), received.map { hex(it) })
    }

    @Test
    fun runningScanHearsTheDeviceAndSettingsAreAckedAndKept() {
        // the phone's Bluetooth is on and a scan runs before the device comes in range
        shadowOf(ble.getBluetoothAdapter()).setEnabled(true)
        // The adapter was switched on just above so that this scan is already running when install
        // comes. Until then it has found nothing.
        ble.startScan()
        assertTrue(ble.isScanning())
        assertTrue(found.isEmpty())
        val device = SnoreDevice(name = "HI-K868-2QWER45ABCDE", mac = "A4:C1:38:00:11:22").install()
        // install reports the device to scans already running, so it is found without starting a
        // new scan.
        assertEquals(listOf("A4:C1:38:00:11:22"), found)

        ble.connect(device.mac)
        idle()
        assertEquals("notifications", events.last())

        // HardwareSetActivity: sensitivity v+1, gear 1..8, delay v*15 s, initial intensity v+1, light 0|1
        ble.setSensitivity(5)
        ble.setMaxIntensity(8)
        ble.setInterventionDelay(45)
        ble.setInitialIntensity(4)
        ble.setIndicatorLight(0)
        idle()
        // Each setting is acked with its opcode followed by 01 00, in the order the settings were
        // written.
        assertEquals(listOf("21 01 00", "22 01 00", "23 01 00", "25 01 00", "26 01 00"), received.map { hex(it) })
        assertEquals(listOf(5, 8, 45, 4, 0), device.run {
            listOf(sensitivity, maxGear, delaySeconds, initialIntensity, indicatorLight)
        })

        // the info frame reports the new settings and status
        device.snoring = true
        device.progress = 40
        received.clear()
        ble.syncTime()
        idle()
        // Now 00 for snoring and 28 for progress 40, then sensitivity 5, gear 8, delay 2D for 45
        // s, intensity 4 and light 0.
        assertEquals("03 0A 00 28 01 02 03 05 08 2D 04 00", hex(received.single().copyOf(12)))

        // the device drops the link: the app hears it and closes its side
        device.disconnect()
        idle()
        assertEquals("disconnected", events.last())
        assertFalse(device.isConnected())
        received.clear()
        ble.syncTime()
        idle()
        // Once the link has dropped, the time sync write gets no frame back.
        assertTrue(received.isEmpty())
    }

    @Test
    fun scanBeforeTheAdapterIsSetSetsItUpFirst() {
        // a controller made without initBluetooth, as getOrCreate makes one once the shared one is gone
        SnoreBleController.setInstance(null)
        // Made without initBluetooth, so startScan has to get the adapter itself before it can
        // find the installed device.
        val fresh = SnoreBleController.getOrCreate()!!
        fresh.setScanListener(scanListener)
        val device = SnoreDevice().install()
        fresh.startScan()
        assertEquals(listOf(device.mac), found)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun hex(bytes: ByteArray) = SnoreProtocol.bytesToSpacedHex(bytes)

    /**
     * An unsigned little-endian read of four bytes starting at at: the bytes 10 32 54 76 give
     * 0x76543210.
     */
    private fun littleEndian(bytes: ByteArray, at: Int): Long =
        (0..3).fold(0L) { acc, i -> acc or ((bytes[at + i].toLong() and 0xFF) shl (8 * i)) }
}
