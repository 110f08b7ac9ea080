/*
 * Scans for nearby Bluetooth LE devices, lists the ones not already bound, and saves the device
 * the user picks under a name they enter. startScan first checks that Bluetooth is on and that the
 * needed permissions are granted: BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12 and later,
 * location permissions below that. It then posts a 15-second timeout and starts the BleManager
 * scan on a worker thread. The permission launchers call startScan again once access is granted.
 * Each new result from onScanResult is added to the shared list and shown on the UI thread.
 * Confirming a name in the dialog stops the scan, stores a DeviceBean, and finishes with result
 * 101.
 */
package com.ixrivio.snoring.ui.device

import adapter.DeviceAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import ble.BleManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.databinding.ActivityAddDeviceBinding
import com.ixrivio.snoring.ui.me.HelperActivity
import com.ixrivio.snoring.util.PermissionUtil
import com.ixrivio.snoring.util.init
import dialog.NameInputDialog
import repository.DeviceRepositoryHolder
import viewmodel.AddDeviceViewModel

@SuppressLint("MissingPermission")
class AddDeviceActivity : BaseActivity<AddDeviceViewModel, ActivityAddDeviceBinding>(),
    OnItemChildClickListener, BLEBroadcastReceiver.BleReceiverCallback, BleManager.BleCallback {

    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread, so the
     * timeout runs there. The !! throws if that thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * The same list object backs the adapter. It is filled from the scan callback and cleared by
     * rescan.
     */
    private val scannedDevices = mutableListOf<BluetoothDevice>()
    private val deviceAdapter by lazy { DeviceAdapter(R.layout.item_add_device, scannedDevices) }
    /**
     * If the repository is null, the safe call yields null and toString() turns it into the text
     * "null". That matches no real address, so no device is filtered out.
     */
    private var boundAddress = ""

    private fun onBluetoothPermissionResult(map: Map<String, Boolean>) {
        // A permission missing from the map counts as denied, because null == true is false.
        val allGranted = map[Manifest.permission.BLUETOOTH_SCAN] == true &&
                map[Manifest.permission.BLUETOOTH_CONNECT] == true
        if (allGranted) {
            startScan()
        } else {
            showToast(getString(R.string.permission_tips))
        }
    }

    /** 扫描超时停止（15s 内无结果） */
    private val scanTimeoutTask = Runnable { onScanTimeout() }

    private fun onScanTimeout() {
        // The timeout only acts when nothing has been listed. If any device was found by then, the
        // scan keeps running.
        if (deviceAdapter.itemCount == 0) {
            mViewModel.loading.set(false)
            mViewModel.empty.set(true)
            mViewModel.listVisible.set(false)
            BleManager.getInstance()?.cancelScan()
        }
    }

    /**
     * The Activity Result API requires launchers to be registered before the activity is started,
     * which is why they are field initialisers.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onLocationPermissionResult(it) }

    private val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onBluetoothPermissionResult(it) }

    private val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEnableBluetoothResult(it) }

    /**
     * Set when the user is sent to the permission dialog. onResume checks it so the scan can
     * resume when they come back.
     */
    private var pendingLocationSettings = false

    override fun createObserver() {
        startScan()
        deviceAdapter.addChildClickViewIds(R.id.iv_add)
        deviceAdapter.setOnItemChildClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(this, deviceAdapter)
        mViewModel.loading.set(true)
        mViewModel.empty.set(false)
        mViewModel.listVisible.set(false)
        val repo = DeviceRepositoryHolder.getRepository()
        boundAddress = repo?.getBoundAddress().toString()
        BLEBroadcastReceiver.getInstance()?.registerCallback(this)
    }


    /**
     * 处理点击事件区域开始
     *
     */
    inner class ClickHandler {


        fun onBack() {
            finish()
        }

        fun onHelp() {
            startActivity(Intent(this@AddDeviceActivity, HelperActivity::class.java))
        }

        fun onRescan() {
            mViewModel.loading.set(true)
            mViewModel.empty.set(false)
            mViewModel.listVisible.set(false)
            // Devices found before are dropped, so the fresh scan lists them again.
            scannedDevices.clear()
            deviceAdapter.setList(scannedDevices)
            BleManager.getInstance()?.stopScan()
            startScan()
        }

    }

    /**
     * 扫描
     *
     */
    private fun startScan() {
        BleManager.getInstance()?.addCallback(this)
        if (PermissionUtil.isOpenBluetooth()) {
            if (PermissionUtil.isAndroid12()) {
                // The timeout and scan start only when this returns true. Otherwise the launcher
                // result goes to onBluetoothPermissionResult, which calls startScan again if both
                // permissions were granted.
                if (PermissionUtil.requestBluetoothPermission(bluetoothPermissionLauncher)) {
                    handler.postDelayed(scanTimeoutTask, 15_000)
                    // BleManager.startScan runs off the main thread. Its results arrive through
                    // onScanResult.
                    Thread { startBleScanOnAndroid12() }.start()
                }
            } else {
                //android 12 以下设备
                if (PermissionUtil.getLocationPermission(locationPermissionLauncher)) {
                    handler.postDelayed(scanTimeoutTask, 15_000)
                    Thread { startBleScanLegacy() }.start()
                }
            }
        } else {
            // With Bluetooth off, no scan or timeout starts here. PermissionUtil receives both
            // launchers.
            PermissionUtil.enableBluetoothMethod(
                enableBluetoothLauncher,
                bluetoothPermissionLauncher
            )
        }
    }

    /** 1、获取蓝牙扫描 android12 */
    private fun startBleScanOnAndroid12() {
        BleManager.getInstance()?.startScan()
    }

    /** 1、获取蓝牙扫描 android12 以下 */
    private fun startBleScanLegacy() {
        BleManager.getInstance()?.startScan()

    }

    private fun refreshDeviceList() {
        deviceAdapter.setList(scannedDevices)
        mViewModel.loading.set(false)
        mViewModel.empty.set(false)
        mViewModel.listVisible.set(true)
    }

    private fun onEnableBluetoothResult(result: ActivityResult) {
    }

    /**
     * 处理申请到位置权限后的回调结果
     *
     * @param result 结果
     */
    private fun onLocationPermissionResult(result: Map<String, Boolean>) {
        if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            && result[Manifest.permission.ACCESS_FINE_LOCATION] == true
        ) {
            startScan()
        } else {
            // The settings dialog appears unless the system would show a rationale for both
            // location permissions. For example, if fine location was denied with "don't ask
            // again", its rationale flag is false and the dialog is shown.
            if (!(ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ))
            ) {
                pendingLocationSettings = true
                PermissionUtil.showPermissionDialog(this, supportFragmentManager)
            }
        }
    }

    override fun onScanResult(result: ScanResult) {
        // This drops duplicates and the already bound address. The callback does not run on the UI
        // thread, so the adapter refresh is posted with runOnUiThread.
        if (!scannedDevices.contains(result.device) && boundAddress != result.device.address) {
            scannedDevices.add(result.device)
            runOnUiThread { refreshDeviceList() }
        }
    }

    override fun onRequestScan() {
        startScan()
    }

    override fun onStopScan() {
        BleManager.getInstance()?.stopScan()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = adapter.getItem(position) as BluetoothDevice
        val dialog = NameInputDialog()
        // The default name is the text before the first "-". For example, "ABC-1234" gives "ABC",
        // and a name with no "-" is used whole.
        dialog.setDefaultName(device.name.substringBefore("-"))
        dialog.setOnConfirmListener(object : NameInputDialog.OnConfirmListener {
            override fun onConfirm(deviceName: String) {
                BleManager.getInstance()?.stopScan()
                val bean = DeviceBean()
                // appUid and date both take the current time in milliseconds at the moment the
                // user confirms.
                bean.appUid = System.currentTimeMillis().toString()
                bean.deviceName = deviceName
                bean.macAddress = device.address
                bean.deviceId = device.name.substringBefore("-")
                bean.date = System.currentTimeMillis().toString()
                DeviceRepositoryHolder.getRepository()?.insertDevice(bean)
                // Result code 101 tells the calling screen that a device was stored.
                setResult(101)
                finish()
            }
        })
        dialog.show(supportFragmentManager, getString(R.string.words_add_device))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending timeout keeps onScanTimeout from touching the view model after the
        // activity is destroyed.
        handler.removeCallbacks(scanTimeoutTask)
        BLEBroadcastReceiver.getInstance()?.unregisterCallback(this)
        BleManager.getInstance()?.removeCallback(this)
    }

    override fun onResume() {
        super.onResume()
        // This calls BleManager directly and does not go through startScan, so no 15-second
        // timeout is posted for this scan.
        if (pendingLocationSettings && PermissionUtil.isLocationPermission()) {
            BleManager.getInstance()?.startScan()
            pendingLocationSettings = false
        }
    }
}
