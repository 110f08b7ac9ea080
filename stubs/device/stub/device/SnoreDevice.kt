// Stand-in for the snore-stopping Bluetooth device, simulated on Robolectric's Bluetooth shadows: it advertises
// its name, accepts the app's GATT connection (service fff0: notify fff1 + 2902, write fff2) and answers every
// command written to fff2 with frames computed from its own settings and records.
package stub.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

class SnoreDevice(
    val name: String = "Hi-K868-1ABCD23WXYZ",
    val mac: String = "C4:7F:0E:21:5A:3B",
    /** Firmware version v1.v2.v3, sent in the 03 0A frame. */
    val firmware: IntArray = intArrayOf(1, 2, 3),
    sensitivity: Int = 3,
    maxGear: Int = 6,
    delaySeconds: Int = 30,
    initialIntensity: Int = 2,
    indicatorLight: Int = 1
) {
    /** Settings as the device keeps them: sensitivity and initial intensity 1..5, gear 1..8, delay in s, light 0|1. */
    var sensitivity = sensitivity; private set
    var maxGear = maxGear; private set
    var delaySeconds = delaySeconds; private set
    var initialIntensity = initialIntensity; private set
    var indicatorLight = indicatorLight; private set

    /** Status byte b2 of 03 0A is 0 while snoring (Home shows it as `snoring`); b3 is the percentage Home shows. */
    var snoring = false
    var progress = 100

    /** The time (epoch seconds) the app last set with 03 04, or 0. */
    var clock = 0L; private set

    private val received = ArrayList<ByteArray>()
    /** Every command the app wrote to fff2, in order. */
    val commands: List<ByteArray> get() = received.map { it.copyOf() }

    /** 10-byte records: time (s, little-endian), move, dB, posture, snores, interventions, successes. */
    private val records = sortedMapOf<Long, ByteArray>()

    private val handler = Handler(Looper.getMainLooper())
    private var adapter: BluetoothAdapter? = null
    private var scanResult: ScanResult? = null
    private var link: Link? = null

    init {
        require(BluetoothAdapter.checkBluetoothAddress(mac)) { "MAC must be upper case: $mac" }
    }

    fun addRecord(time: LocalDateTime, move: Int = 0, db: Int = 0, posture: Int = 0, snores: Int = 0,
                  interventions: Int = 0, successes: Int = 0): SnoreDevice =
        addRecord(time.atZone(ZoneId.systemDefault()).toEpochSecond(), move, db, posture, snores, interventions, successes)

    fun addRecord(epochSeconds: Long, move: Int = 0, db: Int = 0, posture: Int = 0, snores: Int = 0,
                  interventions: Int = 0, successes: Int = 0): SnoreDevice {
        val s = epochSeconds and 0xFFFFFFFFL
        records[s] = byteArrayOf(s.toByte(), (s shr 8).toByte(), (s shr 16).toByte(), (s shr 24).toByte(),
            move.toByte(), db.toByte(), posture.toByte(), snores.toByte(), interventions.toByte(), successes.toByte())
        return this
    }

    /**
     * Puts the device in range of the application's adapter (switched on): the app's connectGatt on its MAC reaches
     * this device, scans started later find it, and scans already running are told now.
     */
    fun install(context: Context = RuntimeEnvironment.getApplication()): SnoreDevice {
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // getRemoteDevice caches one object per address, so the app's getRemoteDevice(mac) returns this one
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        val result = ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos())
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
        this.adapter = adapter
        scanResult = result
        advertise()
        return this
    }

    /** Sends one advertisement to every scan now running. */
    fun advertise() {
        val result = checkNotNull(scanResult) { "install() first" }
        val scanner = adapter?.bluetoothLeScanner ?: return
        for (callback in shadowOf(scanner).scanCallbacks) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
        }
    }

    fun isConnected(): Boolean = link?.let { it.up && !shadowOf(it.gatt).isClosed } ?: false

    /** The device drops the link (e.g. out of range); the app hears STATE_DISCONNECTED. */
    fun disconnect() {
        val link = link ?: return
        this.link = null
        handler.post {
            link.up = false
            if (!shadowOf(link.gatt).isClosed) {
                link.callback.onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
            }
        }
    }

    /** A connectGatt to this device: offers the service and reports the connection once connectGatt returned. */
    private fun accept(gatt: BluetoothGatt) {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(CCCD,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(notify)
        service.addCharacteristic(BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val link = Link(gatt, notify, shadow.gattCallback)
        // The shadow reports writes only through the callback, so a wrapper sees each one before the app does
        shadow.setGattCallback(link)
        this.link = link
        handler.post {
            if (this.link === link && !shadow.isClosed) {
                link.up = true
                link.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
            }
        }
    }

    /** Answers one command with the frames it calls for; unknown commands get no answer. */
    private fun answer(command: ByteArray): List<ByteArray> {
        val op = command[0].toInt() and 0xFF
        val value = if (command.size > 2) command[2].toInt() and 0xFF else 0
        return when {
            op == 0x03 && command.size >= 6 -> {
                clock = littleEndian(command, 2)
                listOf(withCrc(byteArrayOf(0x03, 0x0A, if (snoring) 0 else 1, progress.toByte(),
                    firmware[0].toByte(), firmware[1].toByte(), firmware[2].toByte(), sensitivity.toByte(),
                    maxGear.toByte(), delaySeconds.toByte(), initialIntensity.toByte(), indicatorLight.toByte())))
            }
            op == 0x24 -> {
                val after = if (command.size >= 6 && command[1].toInt() == 4) littleEndian(command, 2) else -1L
                records.tailMap(after + 1).values.chunked(MAX_RECORDS_PER_FRAME).map { chunk ->
                    withCrc(byteArrayOf(0x24, (chunk.size * 10).toByte()) + chunk.reduce { a, b -> a + b })
                } + listOf(byteArrayOf(0x24, 0x00))
            }
            op in SETTINGS && command.size >= 3 -> {
                when (op) {
                    0x21 -> sensitivity = value
                    0x22 -> maxGear = value
                    0x23 -> delaySeconds = value
                    0x25 -> initialIntensity = value
                    else -> indicatorLight = value
                }
                listOf(byteArrayOf(op.toByte(), 0x01, 0x00))
            }
            else -> emptyList()
        }
    }

    /** One connection: delegates every callback to the app's, and answers what the app writes to fff2. */
    private inner class Link(val gatt: BluetoothGatt, val notify: BluetoothGattCharacteristic,
                             val callback: BluetoothGattCallback) : BluetoothGattCallback() {
        var up = false
        var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            callback.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = callback.onServicesDiscovered(gatt, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = callback.onMtuChanged(gatt, mtu, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CCCD) {
                notifying = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            }
            callback.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            callback.onCharacteristicRead(gatt, characteristic, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val command = characteristic.value?.copyOf()
            callback.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid != WRITE || command == null || command.isEmpty()) return
            received.add(command)
            // Answered later on the main looper, as a device's notifications arrive after the write's callback
            for (frame in answer(command)) {
                handler.post { send(frame) }
            }
        }

        private fun send(frame: ByteArray) {
            if (!up || !notifying || shadowOf(gatt).isClosed) return
            notify.value = frame
            callback.onCharacteristicChanged(gatt, notify, frame)
        }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        val NOTIFY: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
        val WRITE: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** 24 records = 240 bytes + 3 framing bytes fit the 244-byte payload of MTU 247. */
        const val MAX_RECORDS_PER_FRAME = 24
        private val SETTINGS = setOf(0x21, 0x22, 0x23, 0x25, 0x26)

        private fun littleEndian(bytes: ByteArray, at: Int): Long =
            (0..3).fold(0L) { acc, i -> acc or ((bytes[at + i].toLong() and 0xFF) shl (8 * i)) }

        /** Appends a CRC-8 (polynomial 0x07, initial 0) of the frame. */
        private fun withCrc(frame: ByteArray): ByteArray {
            var crc = 0
            for (b in frame) {
                crc = crc xor (b.toInt() and 0xFF)
                repeat(8) { crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xFF else (crc shl 1) and 0xFF }
            }
            return frame + crc.toByte()
        }
    }
}
