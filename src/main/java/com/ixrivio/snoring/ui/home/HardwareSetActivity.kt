/*
 * Runs the settings screen for one snore-intervention device, identified by the macAddress and
 * deviceId extras. On start it registers itself as listener with the BLE broadcast receiver and
 * the shared SnoreBleController, fills the view model from the stored hardware record, and starts
 * a scan that first checks whether Bluetooth is on and asks for the permissions the Android
 * version needs. A scan result for macAddress triggers a connect. User edits in ActionHandler send
 * commands through the controller, and only the device's acknowledgement packets in onDataReceived
 * write the new value into the database. Firmware update downloads a file, disconnects the app's
 * link and hands a zip to the Nordic DFU service, whose progress listener is registered only
 * between onResume and onPause.
 */
package com.ixrivio.snoring.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.snore.ble.SnoreBleController
import app.snore.ble.SnoreProtocol
import com.ixrivio.mvvm.ext.download.FileDownloader
import com.ixrivio.mvvm.util.extraAct
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.bluetooth.DfuService
import com.ixrivio.snoring.databinding.ActivityDeviceSetBinding
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.FileUtil
import com.ixrivio.snoring.util.PermissionUtil
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import database.SnoreDataManager
import app.dialog.DeleteDialog
import kotlinx.coroutines.launch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import progress.ProgressMonitor
import app.calendar.MeViewModel

/**
 * Lint's MissingPermission check is turned off for the whole class; the scan paths ask for
 * permissions through PermissionUtil before calling the controller.
 */
@SuppressLint("MissingPermission")
class HardwareSetActivity : BaseActivity<MeViewModel, ActivityDeviceSetBinding>(),
    BLEBroadcastReceiver.StateListener, SnoreBleController.GattEventListener
 {

    private val requestViewModel: RequestMeViewModel by viewModels()
    // Address of the device being configured. It keys the database record, the scan match in
    // onScanResult, the DFU target and the delete action.
    private val macAddress: String by extraAct("macAddress", "")
    // Only shown in the view model; it is never sent to the device.
    private val deviceId: String by extraAct("deviceId", "")

    /** 定位失败后是否等待从系统设置返回时重新扫描蓝牙 */
    private var locationRetryPending = false

    // Launchers are created as field initializers because registerForActivityResult must be called
    // before the activity is started.
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            handleLocationPermissionResult(results)
        }

    // Logs every DFU event. On completion or error it sets the controller's ready flag back to
    // false, undoing the setReady(true) in startFirmwareUpdate. It receives events only while
    // registered, between onResume and onPause.
    private val dfuListener = object : DfuProgressListener {

        override fun onDeviceConnected(deviceAddress: String) {
            Log.e("OTA", "onDeviceConnected: $deviceAddress")
        }

        override fun onDeviceConnecting(deviceAddress: String) {
            Log.e("OTA", "onDeviceConnecting: $deviceAddress")
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            Log.e("OTA", "onDeviceDisconnected: $deviceAddress")
        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            Log.e("OTA", "onDeviceDisconnecting: $deviceAddress")
        }

        override fun onDfuAborted(deviceAddress: String) {
            Log.e("OTA", "deviceAddress: $deviceAddress")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            Log.e("OTA", "onDfuCompleted: $deviceAddress")
            SnoreBleController.getOrCreate()?.setReady(false)
        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            Log.e("OTA", "onDfuProcessStarted: $deviceAddress")

        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            Log.e("OTA", "onDfuProcessStarting: $deviceAddress")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            Log.e("OTA", "onEnablingDfuMode: $deviceAddress")
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            Log.i("OTA", "onError: $deviceAddress,message:$message")
            SnoreBleController.getOrCreate()?.setReady(false)

        }

        override fun onFirmwareValidating(deviceAddress: String) {
            Log.e("OTA", "onFirmwareValidating: $deviceAddress")

        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            currentSpeedBytesPerSecond: Float,
            avgSpeedBytesPerSecond: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            Log.e("OTA", "onProgressChanged：$deviceAddress")
            Log.e("OTA", "百分比：$percent")
            Log.e("OTA", "speed：$currentSpeedBytesPerSecond")
            Log.e("OTA", "avgSpeed：$avgSpeedBytesPerSecond")
            Log.e("OTA", "currentPart：$currentPart")
            Log.e("OTA", "partTotal：$partsTotal")
        }
    }

    private val bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            handleBluetoothPermissionResult(results)
        }

    // The result is ignored. A rescan after Bluetooth is switched on comes through
    // onBluetoothEnabled instead.
    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
        }

    // A getter, so every use calls getOrCreate again and sees the current shared instance; when
    // that returns null, every safe call through it does nothing.
    private val bluetoothController: SnoreBleController?
        get() = SnoreBleController.getOrCreate()

    // Both Android 12 permissions must be granted. A permission missing from the result map reads
    // as null, which counts as denied and leads to the toast with no scan.
    private fun handleBluetoothPermissionResult(granted: Map<String, Boolean>) {
        val scanGranted = granted[Manifest.permission.BLUETOOTH_SCAN] == true
        val connectGranted = granted[Manifest.permission.BLUETOOTH_CONNECT] == true

        if (scanGranted && connectGranted) {
            startBleScan()
        } else {
            val message = getString(R.string.permission_tips)
            showToast(message)
        }
    }

    // Runs in lifecycleScope, so the download is cancelled with the activity. onProcess treats
    // progress as a fraction and truncates: 0.425 logs 42%. A successful download goes straight
    // into startFirmwareUpdate.
    private fun downloadFirmware() {
        val path = FileUtil.basePath
        lifecycleScope.launch {
            FileDownloader.download(url = "https://firmware.example/application/vnd.android.package-archive/652616488858824411.apk",
                outputFile = path + "/" + "lightness.apk",
                onError = {
                    it.printStackTrace()
                },
                onProcess = { total, current, progress ->
                    Log.e("download","progress =" + (progress * 100).toInt() + "%")
                },
                onSuccess = {
                    Log.e("download",filesDir.path)
                    startFirmwareUpdate()
                }
            )
        }
    }

    // Builds a DFU initiator aimed at macAddress, points it at the zip and starts the library's
    // service through the app's DfuService class; progress then arrives through dfuListener.
    private fun startDfu(filePath: String) {
        val starter: DfuServiceInitiator =
            DfuServiceInitiator(macAddress).apply {

                // Lets the library switch the device into its bootloader through the buttonless
                // secure DFU service, so no button press on the device is needed.
                setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)

                // Zip file path for OTA
                setZip(filePath)
                // Prevent from using Foreground Service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later, the service runs without a foreground service and
                    // with its notification disabled.
                    setForeground(false)
                    setDisableNotification(true)
                }
            }
        starter.start(this, DfuService::class.java)
    }

    // Order matters: the controller is marked ready and the app's own GATT link is dropped before
    // DFU starts, so the DFU service makes its own connection to macAddress. dfuListener clears
    // the ready flag when the update ends or fails.
    private fun startFirmwareUpdate() {
        SnoreBleController.getOrCreate()?.setReady(true)
        SnoreBleController.getOrCreate()?.disconnect()
        val fPath = FileUtil.basePath + "/" + "k868-ota.zip"
        startDfu(fPath)
    }


    // Scanning needs both coarse and fine location. When either is denied and the system would not
    // show a rationale for one of them, the settings dialog opens and a rescan is queued for
    // onResume. When a rationale is available for both, nothing happens: no scan and no dialog.
    private fun handleLocationPermissionResult(granted: Map<String, Boolean>) {
        val locationGranted = granted[Manifest.permission.ACCESS_COARSE_LOCATION] == true &&
                granted[Manifest.permission.ACCESS_FINE_LOCATION] == true
        if (locationGranted) {
            startBleScan()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            locationRetryPending = true
            PermissionUtil.showPermissionDialog(this, supportFragmentManager)
        }
    }

    // With Bluetooth on, the scan runs on a new plain thread once PermissionUtil reports the
    // permissions granted. On a false return no scan starts here; the permission launcher's
    // callback starts it after the user answers. With Bluetooth off, the user is asked to enable
    // it, and onBluetoothEnabled later calls back into this method.
    private fun startBleScan() {
        if (PermissionUtil.isOpenBluetooth()) {
            // Bluetooth is on
            if (PermissionUtil.isAndroid12()) {
                // Android 12+ : need Bluetooth permissions
                if (PermissionUtil.requestBluetoothPermission(bluetoothPermissionLauncher)) {
                    Thread {
                        startScanForAndroid12()
                    }.start()
                }
            } else {
                // Android < 12: location permission + scanning
                val granted = PermissionUtil.getLocationPermission(locationPermissionLauncher)
                if (granted) {
                    Thread {
                        startScan()
                    }.start()
                }
            }
        } else {
            // Prompt user to enable Bluetooth
            PermissionUtil.enableBluetoothMethod(enableBluetoothLauncher, bluetoothPermissionLauncher)
        }
    }
    private fun startScanForAndroid12() {
        bluetoothController?.startScan()
    }

    private fun startScan() {
        bluetoothController?.startScan()
    }

    // Reads the stored record for macAddress; without one, the setting fields keep their current
    // values. The connection state is always refreshed, and "connected" here means notifications
    // are enabled, the same condition onNotificationEnabled reports. A stored indicatorLight of 1
    // means on; any other value means off.
    private fun refreshDeviceState() {
        val hardware = SnoreDataManager.getDao()?.getHardwareBean(macAddress)
        if (hardware != null) {
            mViewModel.indicatorLight.set(hardware.indicatorLight == 1)
            if (hardware.indicatorLight == 1) {
                mViewModel.indicatorIcon.set(R.drawable.icon_checked)
            } else {
                mViewModel.indicatorIcon.set(R.drawable.icon_check)
            }
            mViewModel.maxIntervene.set("${hardware.maxIntervene}")
            mViewModel.initialIntervene.set(hardware.initialIntervene)
            mViewModel.sensitivity.set(hardware.sensitivity)
            mViewModel.interventionDelay.set(hardware.interventionDelay)
            mViewModel.firmwareVersion.set(hardware.version)
            mViewModel.deviceId.set(deviceId)
        }

        mViewModel.deviceConnected.set(bluetoothController?.isNotificationsEnabled())
        if (mViewModel.deviceConnected.get()) {
            mViewModel.connectIcon.set(R.drawable.icon_connected)
        } else {
            mViewModel.connectIcon.set(R.drawable.icon_connect)
        }
    }

    /**
     * 显示档位选择器（数据 1~8）
     */
    fun showGearPicker(context: Activity) {
        // The options are the strings "1" to "8". The default index is the position of the current
        // gear, so "3" gives index 2. An empty value or "0" gives index 1, which is gear "2".
        val pvTitle = context.resources.getString(R.string.words_gear)
        val currentGear = mViewModel.maxIntervene.get()
        val options1Items = ArrayList<String>()
        for (i in 1..8) {
            options1Items.add("$i")
        }
        val defaultIndex = if (currentGear.isNotEmpty() && currentGear != "0"
        ) {
            options1Items.indexOf(currentGear)
        } else {
            1
        }
        // Sends the chosen gear as an int; the database is written only when ACK_MAX_INTENSITY
        // arrives. Indexes 6 and 7 are gears 7 and 8, which also show a warning that the gear may
        // cause discomfort.
        val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            mViewModel.maxIntervene.set(options1Items[options1])
            bluetoothController?.setMaxIntensity(options1Items[options1].toInt())
            if (options1 == 6 || options1 == 7) {
                showLoadingDialog(supportFragmentManager, "档位太高,容易引起不适")
            }
        }.setLabels(pvTitle, null, null)
            .setLineSpacingMultiplier(2.0F)
            .setSelectOptions(defaultIndex).isCenterLabel(true).setItemVisibleCount(5).build<String>()
        pvOptions.setPicker(options1Items, null, null)
        pvOptions.show()
    }

    override fun onScanResult(result: ScanResult) {
        val mac = result.device.address
        // Connects when macAddress contains the scanned address, which includes an exact match.
        if (macAddress.contains(result.device.address)) {
            bluetoothController?.connect(mac)
        }
    }

    /**
     * 重新扫描
     */
    override fun onBluetoothEnabled() {
        startBleScan()
    }

    /**
     * 连接失败
     */
    override fun onBluetoothDisabled() {
        // Bluetooth turning off ends the link, so the UI shows disconnected and any running scan
        // is stopped.
        mViewModel.deviceConnected.set(false)
        mViewModel.connectIcon.set(R.drawable.icon_connect)
        bluetoothController?.stopScan()
    }

    /**
     * 连接成功
     */
    override fun onNotificationEnabled() {
        mViewModel.deviceConnected.set(true)
        mViewModel.connectIcon.set(R.drawable.icon_connected)
        // Device time is synced as soon as notifications are enabled, the first point at which the
        // device's reply can be received.
        bluetoothController?.syncTime()
    }

    /**
     * 断开连接
     */
    override fun onDisconnected() {
        mViewModel.deviceConnected.set(false)
        mViewModel.connectIcon.set(R.drawable.icon_connect)
        if (ProgressMonitor.instance != null) {
            // Resets the shared progress listener to 0 and false. This is the same listener
            // onDataReceived feeds from device-info packets.
            ProgressMonitor.instance?.getListener()?.onProgressUpdate(0, false)
        }
    }

    // Bound to the layout as its listener through data binding. Every action that changes the
    // device checks deviceConnected first and shows the connect tip when it is false.
    inner class ActionHandler {
        fun onBackClick() {
            finish()
        }

        fun onClickConnectTip() {
            if (!mViewModel.deviceConnected.get()) {
                showLoadingDialog(supportFragmentManager, getString(R.string.words_connect_tips))
            }
        }
        fun showInterventionDelayHelp() {
            showLoadingDialog(supportFragmentManager, getString(R.string.words_intervention_delay_description))
        }

        fun showWorkIndicatorHelp() {
            showLoadingDialog(supportFragmentManager, getString(R.string.words_work_indicator_description))
        }

        fun showInitialIntensityHelp() {
            showLoadingDialog(supportFragmentManager, getString(R.string.words_initial_intensity_description))
        }

        fun onGearClick() {
            if (mViewModel.deviceConnected.get()) {
                showGearPicker(this@HardwareSetActivity)
            } else {
                val tips = getString(R.string.words_connect_tips)
                showLoadingDialog(supportFragmentManager, tips)
            }
        }
        fun showMaxIntensityHelp() {
            showLoadingDialog(supportFragmentManager, getString(R.string.words_max_intensity_description))
        }

        fun showSensitivityHelp() {
            showLoadingDialog(supportFragmentManager, getString(R.string.words_sensitivity_description))
        }

        /**
         * Updates the view model and icon at once and sends the command. The database is written
         * only when ACK_INDICATOR_LIGHT arrives, and it stores whatever indicatorLight holds at
         * that moment.
         */
        fun onIndicatorToggle() {
            if (mViewModel.deviceConnected.get()) {
                if (mViewModel.indicatorLight.get()) {
                    // Currently on, switching to off
                    mViewModel.indicatorLight.set(false)
                    mViewModel.indicatorIcon.set(R.drawable.icon_check)
                    SnoreBleController.getOrCreate()?.setIndicatorLight(0)
                } else {
                    // Currently off, switching to on
                    mViewModel.indicatorLight.set(true)
                    mViewModel.indicatorIcon.set(R.drawable.icon_checked)
                    SnoreBleController.getOrCreate()?.setIndicatorLight(1)
                }
            } else {
                val tips = getString(R.string.words_connect_tips)
                showLoadingDialog(supportFragmentManager, tips)
            }
        }

        fun onPlaceholderClick() {
        }
        /**
         * One instance serves all three seek bars. Every drag writes the single seekValue, and
         * release sends a command chosen by the bar's id.
         */
        inner class SeekBarListener(
            private val activity: HardwareSetActivity
        ) : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activity.mViewModel.seekValue.set(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                when (seekBar.id) {
                    R.id.sensitivity -> {
                        // Progress is zero-based and the device value one-based: progress 0 sends
                        // 1.
                        SnoreBleController.getOrCreate()?.setSensitivity(activity.mViewModel.seekValue.get() + 1)
                    }

                    R.id.intervention_delay -> {
                        // The device gets progress times 15: progress 2 sends 30. The ACK handler
                        // stores the raw seekValue, 2, not 30.
                        SnoreBleController.getOrCreate()?.setInterventionDelay(
                            activity.mViewModel.seekValue.get() * 15
                        )
                    }

                    R.id.initial_intensity -> {
                        SnoreBleController.getOrCreate()?.setInitialIntensity(
                            activity.mViewModel.seekValue.get() + 1
                        )
                        // Progress 4 sends intensity 5 and also shows the warning about
                        // discomfort.
                        if (activity.mViewModel.seekValue.get() == 4) {
                            activity.showLoadingDialog(activity.supportFragmentManager, "档位太高,容易引起不适")
                        }
                    }
                }
            }
        }

        /**
         * Exposed for data binding to attach to the seek bars. Because all three bars share
         * seekValue, each ACK handler stores whatever value the last touched bar left there.
         */
        var seekBarListener: SeekBar.OnSeekBarChangeListener = SeekBarListener(this@HardwareSetActivity)

        /**
         * Opens the delete dialog. Nothing is removed until the user confirms, which runs
         * ConfirmListener.
         */
        fun onDeleteClick() {
            val deleteDialog = DeleteDialog()
            val activity = this@HardwareSetActivity
            deleteDialog.setListener(ConfirmListener(activity))
            deleteDialog.show(supportFragmentManager, "")
        }

        inner class ConfirmListener(
            private val activity: HardwareSetActivity
        ) : DeleteDialog.OnDeleteConfirmListener {
            /**
             * Deletes the stored record, disconnects the device and returns result code
             * Constants.UPDATE_VIEW to the launching screen before closing.
             */
            override fun onConfirmClick() {
                SnoreDataManager.getDao()?.deleteByMac(activity.macAddress)
                SnoreBleController.getOrCreate()?.disconnectDevice(activity.macAddress)
                activity.setResult(Constants.UPDATE_VIEW)
                activity.finish()

            }
        }
    }


    // Both listeners are registered before refreshDeviceState and startBleScan, so scan results
    // and connection events from the first scan already reach this activity.
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.listener = ActionHandler()
        BLEBroadcastReceiver.getInstance()?.setListener(this)

        SnoreBleController.getOrCreate()?.setEventListener(this)
        // Load device data and connection status on initialization

        refreshDeviceState()

        startBleScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from both shared singletons, so they stop calling back into a destroyed
        // activity.
        BLEBroadcastReceiver.getInstance()?.removeListener(this)
        bluetoothController?.removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // DFU progress is observed only while the screen is in the foreground. Events that arrive
        // while paused are not delivered to dfuListener.
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuListener)
    }

    /**
     * 权限申请完以后返回重新扫描
     */
    override fun onResume() {
        super.onResume()
        DfuServiceListenerHelper.registerProgressListener(this, dfuListener)
        // Rescans once when returning from the permission dialog or settings, and only after
        // location permission is granted.
        if (locationRetryPending && PermissionUtil.isLocationPermission()) {
            bluetoothController?.startScan()
            locationRetryPending = false
        }
    }

    // The packet is turned into spaced hex and matched by prefix against the protocol constants in
    // order; the first match wins and unmatched packets are only logged. The UI refresh is posted
    // with runOnUiThread, while the database writes run on the thread that delivered the packet.
    override fun onDataReceived(data: ByteArray) {
        val hexString = SnoreProtocol.bytesToSpacedHex(data)
        Log.e("TAG", "设备返回数据：$hexString")
        if (hexString.startsWith(SnoreProtocol.DEVICE_INFO)) {
            // The view model parses the device-info packet first, so the refreshDeviceState posted
            // next reads the new values. The progress listener then gets byte 3 as its value, and
            // byte 2 equal to 0 as its flag.
            mViewModel.onDataReceived(data)
            this@HardwareSetActivity.runOnUiThread { refreshDeviceState() }
            if (ProgressMonitor.instance != null) {
                ProgressMonitor.instance?.getListener()?.onProgressUpdate(
                    data[3].toInt(),
                    data[2].toInt() == 0
                )
            }
        } else if (hexString.startsWith(SnoreProtocol.ACK_SENSITIVITY)) {
            // Sensitivity setting response
            SnoreDataManager.getDao()?.updateHardwareField(
                macAddress, "sensitivity", mViewModel.seekValue.get()
            )
        } else if (hexString.startsWith(SnoreProtocol.ACK_MAX_INTENSITY)) {
            // Max Intensity setting response
            SnoreDataManager.getDao()?.updateHardwareField(
                macAddress, "maxIntervene", mViewModel.maxIntervene.get().toInt()
            )
        } else if (hexString.startsWith(SnoreProtocol.ACK_INTERVENTION_DELAY)) {
            // Intervention Delay setting response
            SnoreDataManager.getDao()?.updateHardwareField(
                macAddress, "interventionDelay", mViewModel.seekValue.get()
            )
        } else if (hexString.startsWith(SnoreProtocol.ACK_INITIAL_INTENSITY)) {
            // Initial Intensity setting response
            SnoreDataManager.getDao()?.updateHardwareField(
                macAddress, "initialIntervene", mViewModel.seekValue.get()
            )
        } else if (hexString.startsWith(SnoreProtocol.ACK_INDICATOR_LIGHT)) {
            // Work Indicator setting response
            if (mViewModel.indicatorLight.get()) {
                // Stores 1 or 0 from the view model's current indicatorLight, which
                // onIndicatorToggle set before sending.
                SnoreDataManager.getDao()?.updateHardwareField(macAddress, "indicatorLight", 1)
            } else {
                SnoreDataManager.getDao()?.updateHardwareField(macAddress, "indicatorLight", 0)
            }
        }
    }

}
