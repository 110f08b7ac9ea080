/*
 * Shows a list of nearby Bluetooth LE devices that the app has not saved yet, and lets the user
 * add one. startScan checks that Bluetooth is on and that the needed permissions are granted, then
 * starts a scan on a worker thread and posts a 15-second timeout. Found devices come back through
 * onDeviceFound, which moves the work to the main thread, filters them and updates the list. The
 * three view-model flags scanning, noDevice and hasDevice choose which screen state the layout
 * shows. Confirming the dialog saves a DeviceBean, sets the result and finishes.
 */
package com.ixrivio.snoring.ui.home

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
import app.adapter.BluetoothDeviceAdapter
import app.calendar.DeviceViewModel
import app.dialog.AddDeviceDialog
import app.snore.ble.SnoreBleController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.databinding.ActivityAddDeviceBinding
import com.ixrivio.snoring.ui.me.HelperActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.PermissionUtil
import com.ixrivio.snoring.util.init
import database.SnoreDataManager

/**
 * Lint's missing-permission check is switched off for the whole class; the Bluetooth and location
 * permissions are checked at runtime through PermissionUtil inside startScan.
 */
@SuppressLint("MissingPermission")
class AddDeviceActivity :
    BaseActivity<DeviceViewModel, ActivityAddDeviceBinding>(),
    OnItemChildClickListener,
    BLEBroadcastReceiver.StateListener,
    SnoreBleController.ScanListener {

    /**
     * Set when the user has refused location permission for good and was sent to the settings
     * dialog; onResume reads it to resume scanning.
     */
    private var pendingLocationPermission = false
    /**
     * Built from the looper of the thread that creates the activity, which is the main thread, so
     * the timeout task runs there.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * MAC addresses of devices already stored; stays null until initView loads them.
     */
    private var savedMacAddresses: List<String>? = null
    /**
     * The adapter is built with this same list, and updateDeviceList passes it again to setList
     * after each addition.
     */
    private val scannedDevices = ArrayList<BluetoothDevice>()

    private val adapter: BluetoothDeviceAdapter by lazy {
        BluetoothDeviceAdapter(R.layout.item_add_device, scannedDevices)
    }

    inner class ClickHandler {
        fun closeActivity() {
            finish()
        }

        fun openHelper() {
            startActivity(Intent(this@AddDeviceActivity, HelperActivity::class.java))
        }

        /**
         * The old scan is stopped before a new one starts. scannedDevices is not cleared, so
         * devices found earlier stay listed and are not added twice.
         */
        fun rescanDevices() {
            mViewModel.scanning.set(true)
            mViewModel.noDevice.set(false)
            mViewModel.hasDevice.set(false)
            SnoreBleController.getInstance()?.stopScan()
            startScan()
        }
    }

    private val scanTimeoutTask = Runnable {
        onScanTimeout()
    }

    /**
     * The launchers are fields because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onBluetoothPermissionResult(result)
    }

    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onEnableBluetoothResult(result)
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onLocationPermissionResult(result)
    }

    private fun onBluetoothPermissionResult(result: Map<String, Boolean>) {
        // A missing key counts as a denial, because only an explicit true passes.
        if (result[android.Manifest.permission.BLUETOOTH_SCAN] == true &&
            result[android.Manifest.permission.BLUETOOTH_CONNECT] == true
        ) {
            startScan()
        } else {
            showToast(getString(R.string.permission_tips))
        }
    }

    private fun onEnableBluetoothResult(result: ActivityResult) {
    }

    // Show the empty state if nothing was found before the timeout
    private fun onScanTimeout() {
        // If a device has already been found, updateDeviceList has switched the state and the scan
        // keeps running; only an empty list leads to the empty state.
        if (adapter.itemCount == 0) {
            mViewModel.scanning.set(false)
            mViewModel.noDevice.set(true)
            mViewModel.hasDevice.set(false)
            SnoreBleController.getInstance()?.clearEventListener()
        }
    }

    /**
     * Each place that sets the three flags makes exactly one of them true, so the layout shows one
     * state at a time.
     */
    private fun updateDeviceList() {
        adapter.setList(scannedDevices)
        mViewModel.scanning.set(false)
        mViewModel.noDevice.set(false)
        mViewModel.hasDevice.set(true)
    }

    private fun onLocationPermissionResult(result: Map<String, Boolean>) {
        if (result[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true &&
            result[android.Manifest.permission.ACCESS_FINE_LOCATION] == true
        ) {
            startScan()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this@AddDeviceActivity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) ||
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this@AddDeviceActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            pendingLocationPermission = true
            PermissionUtil.showPermissionDialog(this@AddDeviceActivity, supportFragmentManager)
        }
    }

    private fun startScan() {
        // The listener is registered again on every call, so a rescan, a grant or a Bluetooth
        // switch-on all report to this activity.
        SnoreBleController.getInstance()?.setScanListener(this)
        if (PermissionUtil.isOpenBluetooth()) {
            if (PermissionUtil.isAndroid12()) {
                // A true return starts the scan at once. Otherwise the scan waits for the
                // permission result, and a grant there calls startScan again.
                if (PermissionUtil.requestBluetoothPermission(bluetoothPermissionLauncher)) {
                    // The 15000 ms timeout is posted before the scan thread starts; onDestroy
                    // removes it.
                    handler.postDelayed(scanTimeoutTask, 15000)
                    Thread { startBleScanOnAndroid12() }.start()
                }
            } else {
                if (PermissionUtil.getLocationPermission(locationPermissionLauncher)) {
                    handler.postDelayed(scanTimeoutTask, 15000)
                    Thread { startBleScanLegacy() }.start()
                }
            }
        } else {
            // When Bluetooth is off, no scan or timeout is started; onBluetoothEnabled restarts
            // the flow once the adapter reports it is on.
            PermissionUtil.enableBluetoothMethod(enableBluetoothLauncher, bluetoothPermissionLauncher)
        }
    }

    private fun startBleScanOnAndroid12() {
        SnoreBleController.getInstance()?.startScan()
    }

    private fun startBleScanLegacy() {
        SnoreBleController.getInstance()?.startScan()
    }

    // Skip devices already listed or already bound to the app
    override fun onDeviceFound(result: ScanResult) {
        // The scan runs on a worker thread, so the list the adapter shows and the state are only
        // touched on the main thread.
        runOnUiThread {
            // BluetoothDevice equality compares addresses, so each device appears once in the
            // list.
            if (!scannedDevices.contains(result.device) &&
                !savedMacAddresses!!.contains(result.device.address)
            ) {
                scannedDevices.add(result.device)
                updateDeviceList()
            }
        }
    }

    /**
     * Called when the adapter is switched on while this screen is open; onBluetoothDisabled stops
     * the scan on the opposite change.
     */
    override fun onBluetoothEnabled() {
        startScan()
    }

    override fun createObserver() {
        startScan()
        // Only taps on the add icon in a row reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_add)
        adapter.setOnItemChildClickListener(this)
    }

    override fun onBluetoothDisabled() {
        SnoreBleController.getInstance()?.stopScan()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            viewModel = mViewModel
            // Binds ClickHandler so the layout's close, help and rescan buttons call into it.
            handler = ClickHandler()
        }
        val rv = findViewById<RecyclerView>(R.id.recyclerView)!!

        rv.init(this, adapter)

        mViewModel.scanning.set(true)
        mViewModel.noDevice.set(false)
        mViewModel.hasDevice.set(false)

        // Loaded before the scan can report results, because onDeviceFound filters against this
        // list.
        savedMacAddresses = SnoreDataManager.getDao()?.getMacAddresses()
        BLEBroadcastReceiver.getInstance()?.setListener(this)
    }

    override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter holds BluetoothDevice items, so the cast matches the list it was built with.
        val device = adapters.getItem(position) as BluetoothDevice

        val dialog = AddDeviceDialog()
        // The ID is the device name after the last "-": "Hi-K868-1ABCD23WXYZ" gives "1ABCD23WXYZ",
        // the part that differs per device; a name without "-" is used whole.
        dialog.setMac(device.name.substringAfterLast("-"))
        dialog.setListener(object : AddDeviceDialog.OnConfirmListener {
            override fun onConfirm(deviceName: String) {
                SnoreBleController.getInstance()?.stopScan()

                val bean = DeviceBean().apply {
                    // appUid and date each read the clock separately, so they can differ by a
                    // millisecond.
                    appUid = System.currentTimeMillis().toString()
                    this.deviceName = deviceName
                    macAddress = device.address
                    // The same suffix that was shown in the dialog becomes the stored device ID.
                    deviceId = device.name.substringAfterLast("-")
                    date = System.currentTimeMillis().toString()
                }

                SnoreDataManager.getDao()?.saveDevice(bean)
                // The caller gets Constants.UPDATE_VIEW as the result code and can refresh its
                // device list.
                setResult(Constants.UPDATE_VIEW)
                finish()
            }
        })
        dialog.show(supportFragmentManager, getString(R.string.words_add_device))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending timeout keeps it from touching the view model after the screen is
        // gone; the two listeners are also unregistered so scan and Bluetooth-state callbacks stop
        // reaching this instance.
        handler.removeCallbacks(scanTimeoutTask)
        BLEBroadcastReceiver.getInstance()?.removeListener(this)
        SnoreBleController.getInstance()?.removeListener(this)
    }

    // Start scanning once location permission was granted from the settings dialog
    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the flag limits this to the first return
        // after the settings dialog. The flag is cleared once the scan starts.
        if (pendingLocationPermission && PermissionUtil.isLocationPermission()) {
            SnoreBleController.getInstance()?.startScan()
            pendingLocationPermission = false
        }
    }
}
