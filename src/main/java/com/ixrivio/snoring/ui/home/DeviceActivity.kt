/*
 * Shows the locally stored devices, scans for BLE devices and pulls snore records from them. Any
 * scanned device whose MAC address is stored is connected. Once notifications are on, the clock is
 * synced. Device-info frames report hardware info and progress, then ask for records after the
 * newest stored raw data. Record frames are saved through the DAO until a zero-length frame ends
 * the transfer, and unsynchronized records are then uploaded. Shared state is the MAC list, the
 * first-frame flag and the device list, which is also the adapter's backing list.
 */
package com.ixrivio.snoring.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import app.adapter.DeviceAdapter

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import app.snore.ble.SnoreBleController
import app.snore.ble.SnoreProtocol

import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.databinding.ActivityDeviceBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.PermissionUtil
import com.ixrivio.snoring.util.init
import com.ixrivio.snoring.viewmodel.request.AddSnoreViewModel

import database.SnoreDataManager

import dialog.dismissSync
import dialog.showSync

import progress.ProgressMonitor

import app.calendar.DeviceViewModel

/**
 * Missing-permission lint is suppressed for the whole class; scans normally start from
 * startBleScan after its PermissionUtil checks, but onResume starts one after checking location
 * permission alone.
 */
@SuppressLint("MissingPermission")
class DeviceActivity :
    BaseActivity<DeviceViewModel, ActivityDeviceBinding>(),
    OnItemChildClickListener,
    BLEBroadcastReceiver.StateListener,
    SnoreBleController.GattEventListener {

    /**
     * Separate from the bound mViewModel; this one uploads records, and its result is observed in
     * createObserver.
     */
    private val viewModel: AddSnoreViewModel by viewModels()
    /**
     * Refilled from the DAO on every startBleScan call; onScanResult connects only to addresses
     * found here.
     */
    private var deviceMacs = mutableListOf<String>()
    /**
     * Set to true when notifications are enabled. The first non-empty record frame clears it, so
     * the loading dialog opens once per transfer.
     */
    private var waitingFirstData = true
    /**
     * The adapter holds this same list instance, so reloads clear and refill it and then call
     * setList.
     */
    private val devices = mutableListOf<DeviceBean>()
    private val adapter by lazy {
        DeviceAdapter(R.layout.item_device, devices)
    }
    /** 定位权限被拒并弹出权限对话框后置为 true，onResume 时据此重新发起扫描 */
    private var pendingLocationCheck = false

    /**
     * Each matching scan result calls connect, so a device seen twice in one scan is connected
     * twice.
     */
    override fun onScanResult(result: ScanResult) {
        val address = result.device.address
        if (deviceMacs.contains(address)) {
            SnoreBleController.getInstance()?.connect(address)
        }
    }

    override fun onBluetoothEnabled() {
        startBleScan()
    }

    /**
     * The scan starts only if both location permissions are granted. If either denied permission
     * no longer shows a rationale, the settings dialog opens and the flag lets onResume retry. If
     * both still show rationales, nothing happens.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val coarseGranted = it["android.permission.ACCESS_COARSE_LOCATION"]
        val fineGranted = it["android.permission.ACCESS_FINE_LOCATION"]
        if (coarseGranted == true && fineGranted == true) {
            startBleScan()
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION") ||
                !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
            ) {
                pendingLocationCheck = true
                PermissionUtil.showPermissionDialog(this, supportFragmentManager)
            }
        }
    }

    /**
     * Either Bluetooth permission being denied only shows a toast; nothing retries the scan.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val scanGranted = it["android.permission.BLUETOOTH_SCAN"]
        val connectGranted = it["android.permission.BLUETOOTH_CONNECT"]
        if (scanGranted == true && connectGranted == true) {
            startBleScan()
        } else {
            showToast(getString(R.string.permission_tips))
        }
    }

    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEnableBluetoothResult(it)
    }

    private val deviceListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDeviceListResult(it)
    }

    private fun onEnableBluetoothResult(result: ActivityResult) {

    }

    /**
     * Loads the device list, then observes uploads: success marks every stored record
     * synchronized, and an error shows its message.
     */
    override fun createObserver() {
        devices.clear()
        SnoreDataManager.getDao()?.getDevices()?.let { devices.addAll(it) }
        adapter.setList(devices)
        viewModel.getAddSnoreResult().observe(this) {
            parseState(it, onSuccess = {
                SnoreDataManager.getDao()?.markAllSynchronized()
            }, onError = {
                showToast(it.errorMsg)
            })
        }

    }

    override fun onBluetoothDisabled() {
        SnoreBleController.getInstance()?.stopScan()
    }

    override fun onNotificationEnabled() {
        waitingFirstData = true
        SnoreBleController.getInstance()?.syncTime()
    }

    /**
     * On disconnect, progress is reported as 0 with false.
     */
    override fun onDisconnected() {
        ProgressMonitor.instance?.getListener()?.onProgressUpdate(0, false)
    }

    /**
     * Only the tv_set view of an item reacts to clicks. The scan starts as soon as the view is
     * ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.deviceModel = mViewModel
        mDatabind.clickHandler = ClickHandler()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.init(this, adapter)
        adapter.setEmptyView(R.layout.empty_device)
        adapter.addChildClickViewIds(R.id.tv_set)
        adapter.setOnItemChildClickListener(this)
        startBleScan()
    }

    /**
     * Listeners are registered again on each call. The MAC list is force-unwrapped, so a null DAO
     * or a null result throws here.
     */
    private fun startBleScan() {
        BLEBroadcastReceiver.getInstance()?.setListener(this)
        SnoreBleController.getInstance()?.setEventListener(this)
        deviceMacs.clear()
        deviceMacs.addAll(SnoreDataManager.getDao()?.getMacAddresses()!!)
        if (PermissionUtil.isOpenBluetooth()) {
            // Android 12及以上使用BLUETOOTH_SCAN权限
            if (PermissionUtil.isAndroid12()) {
                // The scan starts here only when this returns true; otherwise the launcher
                // callback starts it after the grant.
                if (PermissionUtil.requestBluetoothPermission(bluetoothPermissionLauncher)) {
                    Thread { scanDevicesAndroid12() }.start()
                }
            } else {
                // Android 12以下
                if (PermissionUtil.getLocationPermission(locationPermissionLauncher)) {
                    Thread { scanDevicesLegacy() }.start()
                }
            }

        } else {
            // Bluetooth is off. The enable result handler does nothing, so the scan resumes
            // through onBluetoothEnabled.
            PermissionUtil.enableBluetoothMethod(
                enableBluetoothLauncher,
                bluetoothPermissionLauncher
            )
        }
    }

    private fun scanDevicesAndroid12() {
        // Android 12+ 需要BLUETOOTH_SCAN权限
        SnoreBleController.getInstance()?.startScan()
    }

    private fun scanDevicesLegacy() {
        // Android 12以下需要定位权限
        SnoreBleController.getInstance()?.startScan()
    }

    /**
     * Opens settings for the clicked device. The result comes back through onDeviceListResult.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as DeviceBean
        val intent = Intent(this, HardwareSetActivity::class.java)
        intent.putExtra("macAddress", bean.macAddress)
        intent.putExtra("deviceId", bean.deviceId)
        deviceListLauncher.launch(intent)
    }

    private fun onDeviceListResult(result: ActivityResult) {
        // 返回码 101 时重新加载设备列表
        if (result.resultCode == Constants.UPDATE_VIEW) {
            devices.clear()
            SnoreDataManager.getDao()?.getDevices()?.let { devices.addAll(it) }
            adapter.setList(devices)
        }
        // Rescans after any result from the settings or add-device screens, even when the list was
        // not reloaded.
        startBleScan()
    }

    /**
     * Bound to the layout through data binding; adding a device returns through the same launcher,
     * so the list can reload.
     */
    inner class ClickHandler {
        fun openAddDevice() {
            val intent = Intent(this@DeviceActivity, AddDeviceActivity::class.java)
            deviceListLauncher.launch(intent)
        }

        fun closePage() {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 若曾因定位权限被拒而弹出权限对话框，且当前已授权，则重新发起扫描
        if (pendingLocationCheck && PermissionUtil.isLocationPermission()) {
            // Calls the controller directly, so listeners and the MAC list are not refreshed as
            // they are in startBleScan.
            SnoreBleController.getInstance()?.startScan()
            pendingLocationCheck = false
        }
    }

    /**
     * The bytes are turned into spaced hex text only to match frame prefixes; the length and
     * payload are read from the raw bytes.
     */
    override fun onDataReceived(value: ByteArray) {
        // 解析数据
        val hex = SnoreProtocol.bytesToSpacedHex(value)
        Log.e("TAG", "设备返回数据：$hex")
        if (hex.startsWith("24")) {
            // The second byte is the length of the record bytes, read unsigned (0..255); a length
            // of 0 ends the transfer.
            val bodyLength = (value[1].toInt() and 0xFF)
            // Example: a second byte of 0x80 is -128 as a Kotlin Byte; the mask gives 128, so the
            // frame is saved instead of ending the transfer.
            if (bodyLength > 0) {
                if (waitingFirstData) {
                    waitingFirstData = false
                    runOnUiThread { showLoadingDialog() }
                }
                // Only the body bytes are stored, as raw records.
                SnoreProtocol.getBodyBytes(value).let { data ->
                    SnoreDataManager.getDao()?.saveRawRecords(data)
                }
            } else {
                // The dialog is dismissed even if no body frame came first.
                runOnUiThread { dismissLoadingDialog() }
                val list: List<SnoreBean> = SnoreDataManager.getDao()?.getUnsynchronizedRecords()!!
                // Upload needs at least one unsynchronized record and a non-empty token; otherwise
                // the records stay unsynchronized in the DAO.
                if (list.size > 0 && AppPreferences.token.isNotEmpty()) {
                    viewModel.addSnore(list)
                }
            }
        } else if (hex.startsWith(SnoreProtocol.DEVICE_INFO)) {
            SnoreProtocol.reportHardwareInfo(value)
            // Passes byte 3 as the progress value and whether byte 2 is zero as the flag.
            ProgressMonitor.instance?.getListener()?.onProgressUpdate(value[3].toInt(), value[2].toInt() == 0)
            // Posted to the main looper, so the record request runs after this callback returns.
            Handler(Looper.getMainLooper()).post { requestNewRecords() }
        }
    }

    private fun showLoadingDialog() {
        showSync(this)
    }

    private fun dismissLoadingDialog() {
        dismissSync(this)
    }

    /**
     * The newest stored raw data is passed as is, and may be null.
     */
    private fun requestNewRecords() {
        SnoreBleController.getInstance()?.requestRecords(SnoreDataManager.getDao()?.getLatestRawData())
    }

}
