/*
 * Drives one Bluetooth LE snore device: it scans for devices whose advertised name passes
 * SnoreProtocol.isValidDeviceName, connects by MAC, and sends short command packets to the
 * protocol's write characteristic. After connect, the GATT callback runs a fixed chain: service
 * discovery, then an MTU request, then turning on notifications. Each step starts only when the
 * previous callback reports success, and any failure or loss of connection goes through
 * resetConnection. Incoming notifications go to the event listener and restart a ten-minute
 * inactivity timer on the main-thread handler. disconnect clears all connection state and, while
 * the app is in the foreground, starts a new scan two seconds later.
 */
package app.snore.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixrivio.mvvm.ext.util.loge
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.base.KtxAppLifeObserver
import com.ixrivio.snoring.util.PermissionUtil

/**
 * Lint's missing-permission check is off for the whole class, so callers must already hold the
 * Bluetooth scan and connect permissions these calls need.
 */
@SuppressLint("MissingPermission")
class SnoreBleController {
    /**
     * Set by connect and cleared only by disconnect; while it is true, further connect calls do
     * nothing.
     */
    private var connecting: Boolean = false
    /**
     * Guards startScan against starting a second scan. stopScan, onScanFailed and setScanning
     * clear it.
     */
    private var scanning: Boolean = false
    /**
     * Only stored and returned; no code in this class reads it.
     */
    private var ready: Boolean = false
    /**
     * Becomes true once the notification descriptor write succeeds and is cleared by disconnect;
     * setNotificationsEnabled can also overwrite it.
     */
    private var notificationsEnabled: Boolean = false

    /**
     * 设置是否准备就绪
     */
    fun setReady(ready: Boolean) {
        this.ready = ready
    }
    private var eventListener: GattEventListener? = null
    private var scanListener: ScanListener? = null
    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }

    /**
     * Runs the inactivity timer on the main thread, so disconnectTask and the timer calls all
     * share one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 1000 × 60 × 10 = 600000 ms, which is ten minutes without a notification before the link is
     * dropped.
     */
    private val timeout = 1000L * 60 * 10
    /**
     * Posted again on every notification and removed by disconnect, so the timer is only armed
     * once the first notification arrives.
     */
    private val disconnectTask = Runnable {
        disconnect()
    }
    /**
     * 停止扫描
     */
    fun stopScan() {
        // The flag is cleared even when the adapter is off, so the next startScan is not blocked.
        this.scanning = false
        if (bluetoothAdapter?.isEnabled == true) {
            leScanner?.let {
                it.stopScan(scanCallback)
                Log.e("BLOG", "停止搜索")
            }
        }
    }

    /**
     * 写入指令
     */
    fun requestRecords(after: ByteArray?) {
        // Every command writer follows this pattern: with no open GATT, or when the service is not
        // found, nothing is sent and no error is reported.
        val gatt = this.gatt ?: return
        var command : ByteArray
        // When after is given it must hold at least four bytes, and they are copied in order. For
        // example, 0A 0B 0C 0D gives 24 04 0A 0B 0C 0D; with no argument the packet is 24 01 00.
        if ((after != null)) {
            command = byteArrayOf(0x24, 0x04, after[0], after[1], after[2], after[3])
        } else {
            command = byteArrayOf(0x24, 0x01, 0x00) //读取数据
        }
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            // The default write type asks the peripheral to confirm. The boolean from
            // writeCharacteristic is not checked and no write callback is overridden, so the log
            // line below prints either way.
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","读取睡眠数据："+commandHex )
        }
    }

    private val scanCallback = object : ScanCallback() {
        // Clears the flag first, because startScan returns early while scanning is true. It then
        // stops the scanner and restarts it at once with the same settings.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.e("BLOG", "搜索失败->$errorCode")
            setScanning(false)
            leScanner!!.stopScan(this)
            startScan()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            val deviceName = result.device.name
            // The device name is null for devices that advertise none, and those are dropped. Both
            // listeners receive the same accepted result.
            if (deviceName != null && SnoreProtocol.isValidDeviceName(deviceName)) {
                eventListener?.onScanResult(result)
                scanListener?.onDeviceFound(result)
            }
        }
    }

    /**
     * 设置数据监听
     */
    fun setEventListener(listener: GattEventListener?) {
        eventListener = listener
    }

    /**
     * 设置扫描监听
     */
    fun setScanListener(listener: ScanListener?) {
        scanListener = listener
    }

    /**
     * 清除数据监听
     */
    fun clearEventListener() {
        eventListener = null
    }

    /**
     * 移除监听
     */
    fun removeListener(listener: Any) {
        // Clears only the listeners that are still this one, so a closed screen cannot unregister
        // a newer one.
        if (eventListener === listener) eventListener = null
        if (scanListener === listener) scanListener = null
    }

    /**
     * 开始扫描
     */
    fun startScan() {
        // Fills in the manager and adapter from the application context on first use. On hardware
        // without Bluetooth the adapter stays null and the next line throws.
        if (bluetoothManager == null || bluetoothAdapter == null) {
            initBluetooth(App.appContext)
        }
        // With Bluetooth off this returns without setting scanning, so a later call can still
        // start a scan.
        if (!bluetoothAdapter!!.isEnabled) return
        Log.e("BLOG", "调用搜索方法")

        if (!this.scanning) {
            Log.e("BLOG", "开始搜索")
            this.scanning = true
            // The scanner is fetched again on every start, because the adapter can hand out a
            // different one after Bluetooth is toggled.
            leScanner = bluetoothAdapter!!.bluetoothLeScanner
            leScanner?.run {
                val builder = ScanSettings.Builder()
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                // Null filters mean every nearby advertisement is reported; name filtering happens
                // in scanCallback. Low-latency mode trades battery for faster discovery.
                startScan(null, builder.build(), scanCallback)
            }
        }
    }

    /**
     * 设置设备灵敏度
     */
    fun setSensitivity(sensitivity: Int) {
        val gatt = this.gatt ?: return
        // toByte keeps only the low 8 bits, so 5 becomes 21 01 05 and 300 becomes 21 01 2C. The
        // same applies to every single-byte setting below.
        val command = byteArrayOf(0x21, 0x01, sensitivity.toByte())
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG",  "设备灵敏度：" + commandHex)
        }
    }

    /**
     * 设置是否启用通知
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled = enabled;
    }

    /**
     * initBluetooth only fills null fields, so an adapter or manager set through these setters is
     * kept.
     */
    fun setBluetoothAdapter(adapter: BluetoothAdapter?) {
        this.bluetoothAdapter = adapter
    }

    fun setBluetoothManager(manager: BluetoothManager?) {
        this.bluetoothManager = manager
    }

    fun setDeviceMac(mac: String) {
        this.deviceMac = mac
    }

    /**
     * 启用特征值通知
     */
    fun enableNotifications(bluetoothGatt: BluetoothGatt) {
        // Called from onMtuChanged. If the service is missing it returns before any descriptor
        // write, so onDescriptorWrite never fires and notificationsEnabled stays false.
        val service =
            bluetoothGatt.getService(SnoreProtocol.getServiceUuid())
        if (service == null) {
            return
        }
        val characteristic =
            service.getCharacteristic(SnoreProtocol.getNotifyCharUuid())
        characteristic?.let {
            // Two steps are needed: setCharacteristicNotification routes notifications locally,
            // and writing ENABLE_NOTIFICATION_VALUE to the descriptor tells the peripheral to send
            // them. The result of that write arrives in onDescriptorWrite. Scanning stops here
            // because a device is now attached.
            bluetoothGatt.setCharacteristicNotification(it, true)
            val descriptor = it.getDescriptor(SnoreProtocol.getDescriptorUuid())
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bluetoothGatt.writeDescriptor(descriptor)
            //停止搜索
            stopScan()
        }
    }

    private var leScanner: BluetoothLeScanner? = null
    private var gatt: BluetoothGatt? = null

    //同步时间
    fun syncTime() {
        val gatt = this.gatt ?: return
        // Opcode and length prefix; the timestamp bytes are appended to it.
        val command = byteArrayOf(0x03, 0x04)
        // Time is sent in whole seconds, e.g. 1234567890987 ms becomes 1234567890. The byte layout
        // comes from SnoreProtocol.longToBytes.
        val cmd1 = SnoreProtocol.concatBytes(command, SnoreProtocol.longToBytes(System.currentTimeMillis() / 1000L))

        val commandHex = SnoreProtocol.bytesToSpacedHex(cmd1)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = cmd1
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","同步时间："+commandHex )
        }
    }

    /**
     * 断开连接
     */
    fun disconnectDevice(mac: String) {
        // Requests for any address other than the stored one are ignored, so only the device last
        // passed to connect can be dropped this way.
        if(this.deviceMac != mac){
            return
        }
        this.disconnect()
    }

    /**
     * 硬件清除数据
     */
    fun clearData() {
        val gatt = this.gatt ?: return
        val command = byteArrayOf(0x30, 0x01)
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","清除数据："+commandHex )
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Flags and the timer are cleared before closing, so a later connect call is accepted and
        // a stale timer cannot fire against the next connection.
        connecting = false
        notificationsEnabled = false
        handler.removeCallbacks(disconnectTask)
        if (gatt != null) {
            gatt?.disconnect()
            gatt?.close()
            gatt = null
            loge("设备已断开", "BLOG")
        }
        // Fires even when no GATT was open, so listeners may see more than one disconnect for one
        // link.
        eventListener?.onDisconnected()
        // The rescan is posted on a new Handler, so removeCallbacks(disconnectTask) does not
        // cancel it. Several disconnects in a row each queue a rescan, but the scanning check in
        // startScan keeps it to one running scan.
        if (PermissionUtil.isOpenBluetooth()) {
            // 延后2秒，应用在前台时重新搜索
            Handler(Looper.getMainLooper()).postDelayed({
                if (KtxAppLifeObserver.foregroundState.value) {
                    startScan()
                }
            }, 2000)
        }
    }

    /**
     * 连接设备
     */
    fun connect(mac: String) {
        // The adapter must already be set, through startScan, initBluetooth or
        // setBluetoothAdapter; otherwise the !! on the next lines throws.
        if (!connecting) {
            connecting = true
            deviceMac = mac
            val device: BluetoothDevice = bluetoothAdapter!!.getRemoteDevice(mac)
            // From API 23 the LE transport is requested explicitly. autoConnect is false, so this
            // is a single direct attempt rather than a background wait.
            gatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(
                    App.appContext,
                    false,
                    bluetoothGattCallback,
                    BluetoothDevice.TRANSPORT_LE
                )
            } else {
                device.connectGatt(App.appContext, false, bluetoothGattCallback)
            }
        }
    }

    /**
     * 是否启用通知
     */
    fun isNotificationsEnabled(): Boolean {
        return notificationsEnabled
    }

    /**
     * 是否准备就绪
     */
    fun isReady(): Boolean {
        return ready
    }

    /**
     * 是否正在扫描
     */
    fun isScanning(): Boolean {
        return scanning
    }

    private var bluetoothManager: BluetoothManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * 获取蓝牙适配器
     */
    fun getBluetoothAdapter(): BluetoothAdapter? {
        return bluetoothAdapter
    }

    /**
     * 获取蓝牙管理器
     */
    fun getBluetoothManager(): BluetoothManager? {
        return bluetoothManager
    }

    private var deviceMac: String= ""

    /**
     * 获取设备MAC地址
     */
    fun getDeviceMac(): String {
        return deviceMac
    }

    /**
     * 指示灯
     */
    fun setIndicatorLight(light: Int) {
        val gatt = this.gatt ?: return
        val command = byteArrayOf(0x26, 0x01, light.toByte())
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","指示灯："+commandHex )
        }
    }

    /**
     * 初始化蓝牙
     */
    fun initBluetooth(context: Context) {
        if (bluetoothManager == null)
            // Each field is filled only when null, so repeated calls keep the first manager and
            // adapter.
            bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothAdapter == null)
            bluetoothAdapter = bluetoothManager?.adapter
    }

    /**
     * 设置干预延时时长
     */
    fun setInterventionDelay(delay: Int) {
        val gatt = this.gatt ?: return
        val command = byteArrayOf(0x23, 0x01, delay.toByte())
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","干预延时时长："+commandHex )
        }
    }

    /**
     * 设置干预强度
     */
    fun setInitialIntensity(strength: Int) {
        val gatt = this.gatt ?: return

        val command = byteArrayOf(0x25, 0x01, strength.toByte())
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","干预强度："+commandHex )
        }
    }

    /**
     * 设置最大干预强度
     */
    fun setMaxIntensity(strength: Int) {
        val gatt = this.gatt ?: return

        val command = byteArrayOf(0x22, 0x01, strength.toByte())
        val commandHex = SnoreProtocol.bytesToSpacedHex(command)
        val service = gatt.getService(SnoreProtocol.getServiceUuid())
        if (service != null) {
            val writeCharacteristic = service.getCharacteristic(SnoreProtocol.getWriteCharUuid())
            writeCharacteristic.value = command
            writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(writeCharacteristic)
            Log.e("BLOG","最大干预强度："+commandHex )
        }
    }

    /**
     * 重置连接
     */
    fun resetConnection() {
        // 停止搜索
        stopScan()
        // The scan is stopped first; disconnect then closes the GATT and may start a fresh scan
        // two seconds later.
        disconnect()
    }

    /**
     *  监听设备状态变化
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {
        // Passes the raw characteristic value to the listener, then pushes the inactivity deadline
        // ten minutes past this notification.
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            eventListener?.onDataReceived(characteristic!!.value)
            // 收到数据后重新计时，超时无数据则断开连接
            handler.removeCallbacks(disconnectTask)
            handler.postDelayed(disconnectTask, timeout)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            Log.e("TAG","status="+status+",newState="+newState)
            // Every state other than connected, including intermediate ones, tears the link down.
            // Because disconnect closes the GATT, no further callbacks arrive for it.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // Starts the setup chain: discovery, then MTU, then notifications. Each step
                    // starts from the previous callback because Android GATT runs one operation at
                    // a time.
                    gatt?.discoverServices()  // 发现服务
                }
                else -> {
                    // 设备断开时重置状态并扫描设备
                    resetConnection()
                }
            }
        }
        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // From here the device is sending notifications and the listener is told the link
                // is usable.
                notificationsEnabled = true  // 通知开启成功
                loge("$deviceMac:通知开启成功", "BLOG")
                eventListener?.onNotificationEnabled()
            } else {
                resetConnection()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Asks for a 247-byte MTU so larger notification packets fit. The value actually
                // agreed is passed to onMtuChanged but is not stored.
                gatt?.requestMtu(247)
            } else {
                resetConnection()
            }
        }
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                enableNotifications(gatt!!) // 启用指定的服务通知
            } else {
                resetConnection()
            }
        }

    }

    /**
     * Receives the whole link lifecycle: scan hits, notifications enabled, disconnects, and raw
     * notification bytes.
     */
    interface GattEventListener  {
        fun onScanResult(result: ScanResult)
        fun onNotificationEnabled()
        fun onDisconnected()
        fun onDataReceived(value: ByteArray)
    }
    /**
     * Only receives scan results that passed the name check.
     */
    interface ScanListener {
        fun onDeviceFound(result: ScanResult)
    }

    companion object {


        /**
         * Shared controller; it exists only after getOrCreate or setInstance.
         */
        private var instance: SnoreBleController?  = null

        fun getInstance(): SnoreBleController? {
            return instance
        }

        fun setInstance(instance: SnoreBleController?) {
            this.instance = instance
        }

        /**
         * Creates the controller on first call. After setInstance(null), the next call builds a
         * fresh one with no adapter, listeners or connection.
         */
        fun getOrCreate(): SnoreBleController? {
            if (getInstance() == null) {
                setInstance(SnoreBleController())
            }
            return getInstance()
        }
    }
}
