/*
 * Drives a home screen that finds a known snore device over Bluetooth LE, pulls its stored records
 * into the local database and shows the latest night's summary. startBleScan checks Bluetooth
 * state and permissions before scanning, and onScanResult connects only to MACs already saved in
 * the database. Once notifications are enabled the device time is synced; a device-info reply
 * updates progress and posts a records request; "24" packets with a non-zero length byte are
 * stored until a zero-length packet ends the transfer. That end triggers the upload of
 * unsynchronized records, which are marked synchronized when the upload succeeds, and a refresh of
 * the summary.
 */
package com.ixrivio.snoring.ui.home

import app.base.BaseVmFragment
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import app.calendar.HomeViewModel
import dialog.dismissSync
import dialog.showSync
import app.snore.ble.SnoreBleController
import app.snore.ble.SnoreProtocol
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.network.AppException
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.SleepDayBean
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.databinding.FragmentHomeBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import com.ixrivio.snoring.ui.login.LoginActivity
import com.ixrivio.snoring.ui.me.EditPersonalActivity
import com.ixrivio.snoring.ui.me.HelperActivity
import com.ixrivio.snoring.util.PermissionUtil
import com.ixrivio.snoring.util.StringUtil
import com.ixrivio.snoring.viewmodel.request.AddSnoreViewModel
import database.SnoreDataManager
import progress.ProgressMonitor

/**
 * Lint permission checks are off for the whole class, and startBleScan asks for the runtime
 * permissions before it starts any scan.
 */
@SuppressLint("MissingPermission")
class HomeFragment : BaseVmFragment<HomeViewModel, FragmentHomeBinding>(), BLEBroadcastReceiver.StateListener,
    SnoreBleController.GattEventListener, ProgressMonitor.ProgressListener {
    /**
     * Set when the permission settings dialog is shown after a location denial, so that onResume
     * restarts the scan once the user comes back with the permission granted.
     */
    private var locationDialogShown = false

    /**
     * Every scan result is matched against deviceMacs, which startBleScan fills, and unknown
     * devices are ignored.
     */
    override fun onScanResult(result: ScanResult) {
        val mac = result.device.address
        // Only connect to devices that are already known
        if (mac in deviceMacs) {
            SnoreBleController.getInstance()?.connect(mac)
        }
    }
    override fun onBluetoothEnabled() {
        startBleScan()
    }

    private val requestViewModel: AddSnoreViewModel by viewModels()

    /**
     * A successful upload marks all local records synchronized; on failure only a toast is shown
     * and the records stay unsynchronized, so getUnsynchronizedRecords returns them again at the
     * end of the next transfer.
     */
    override fun createObserver() {
        requestViewModel.getAddSnoreResult().observe(this) { result ->
            parseState(
                result,
                {
                    SnoreDataManager.getDao()?.markAllSynchronized()

                },
                { error: AppException ->
                    showToast(error.errorMsg)
                }
            )
        }
    }

    override fun onProgressUpdate(progress: Int, complete: Boolean) {
        // Callers in this class are Bluetooth callbacks, so the view model update is moved onto
        // the UI thread.
        requireActivity().runOnUiThread {
            updateUi(complete, progress)
        }
    }

    override fun onBluetoothDisabled() {
        SnoreBleController.getInstance()?.stopScan()
    }

    /**
     * Re-arms firstDataPending so the sync dialog opens on the first record of the coming
     * transfer, then syncs the device clock.
     */
    override fun onNotificationEnabled() {
        firstDataPending = true
        SnoreBleController.getInstance()?.syncTime()
    }

    override fun onDisconnected() {
        // Resets whatever listener is registered, normally this fragment, to 0 progress and not
        // complete.
        if (ProgressMonitor.instance != null) {
            ProgressMonitor.instance?.getListener()?.onProgressUpdate(0, false)
        }
    }

    /**
     * A non-empty token means logged in; the avatar is replaced only when thirdAvatar is non-null,
     * so a null value keeps the previous one. It ends by rescanning, so showing the fragment again
     * or returning from another activity also reconnects.
     */
    override fun initData() {
        if (AppPreferences.token.length > 0) {
            val data = AppPreferences.userBean
            mViewModel.nickname.set(data.nickName)
            if (data.thirdAvatar != null) {
                mViewModel.avatar.set(data.thirdAvatar)
            }
        }
        firstDataPending = true
        mViewModel.refreshing.set(false)
        startBleScan()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        // Registers this fragment for progress callbacks; onDestroy removes it only if it is still
        // the registered listener.
        ProgressMonitor.obtain()?.setListener(this)
    }

    override fun lazyLoadData() {
        refreshSleepData()
    }

    /**
     * Each time the fragment becomes visible again, the profile, the scan and the summary are all
     * reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
            refreshSleepData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BLEBroadcastReceiver.getInstance()?.removeListener(this)
        SnoreBleController.getInstance()?.removeListener(this)
        // The check keeps a listener registered later by another screen from being cleared.
        if (ProgressMonitor.instance?.getListener() == this) {
            ProgressMonitor.instance?.setListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning resumes only after the settings dialog was shown and location permission is now
        // granted; the flag is cleared so the scan is not restarted on every resume.
        if (locationDialogShown && PermissionUtil.isLocationPermission()) {
            SnoreBleController.getInstance()?.startScan()
            locationDialogShown = false
        }
    }

    /**
     * Packets are turned into spaced hex and classified by their leading byte.
     */
    override fun onDataReceived(data: ByteArray) {
        val receiveString = SnoreProtocol.bytesToSpacedHex(data)
        Log.e("BLOG", "设备返回数据："+receiveString)
        if (receiveString.startsWith("24")) {
            // The mask reads the length byte as unsigned, so 0x90 gives 144 rather than -112; only
            // zero ends the transfer.
            val bodyLength = data[1].toInt() and 0xFF
            // A non-zero second byte means more records follow; zero ends the transfer
            if (bodyLength > 0) {
                // The sync dialog opens only for the first data packet after firstDataPending was
                // set by initData or onNotificationEnabled.
                if (firstDataPending) {
                    firstDataPending = false
                    requireActivity().runOnUiThread {
                        showSync(
                            this
                        )
                    }
                }
                SnoreDataManager.getDao()?.saveRawRecords(SnoreProtocol.getBodyBytes(data))

            } else {
                requireActivity().runOnUiThread {
                    dismissSync(
                        this
                    )
                }
                // Unsynchronized records are uploaded only when at least one exists and the user
                // is logged in; otherwise they wait in the database.
                val list = SnoreDataManager.getDao()?.getUnsynchronizedRecords()
                if (list!!.size > 0 && AppPreferences.token.length > 0) {
                    requestViewModel.addSnore(list)
                }
                // Both the activity refresh and the summary refresh touch UI state, so they are
                // run on the UI thread after the transfer ends.
                requireActivity().runOnUiThread {
                    (activity as MainActivity).refreshInfo()
                    refreshSleepData()
                }
            }
        } else if (receiveString.startsWith(SnoreProtocol.DEVICE_INFO)) {
            // Byte 3 is passed on as the progress value, and complete is true only when byte 2 is
            // zero.
            SnoreProtocol.reportHardwareInfo(data)
            if (ProgressMonitor.instance != null) {
                ProgressMonitor.instance?.getListener()?.onProgressUpdate(
                    data[3].toInt(),
                    data[2].toInt() == 0
                )
            }
            // The records request is posted to the main looper, so it is written after this
            // callback returns rather than from inside it.
            postRecordsRequest()
        }
    }

    /**
     * True until the first record packet of a transfer arrives.
     */
    private var firstDataPending = true
    /**
     * MACs of known devices, reloaded by each startBleScan call and read by onScanResult.
     */
    private val deviceMacs: MutableList<String> = ArrayList()

    private val locationPermissionLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> -> onLocationPermissionResult(result) }

    private val blePermissionLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> -> onBlePermissionResult(result) }

    private val enableBluetoothLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private fun onLocationPermissionResult(result: Map<String, Boolean>) {

        // The scan starts only when both coarse and fine location are granted.
        if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true && result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            startBleScan()
        } else {
            // Android stops offering a rationale once a permission is denied permanently, so a
            // missing rationale for either permission sends the user to the settings dialog
            // instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                locationDialogShown = true
                PermissionUtil.showPermissionDialog(requireActivity(), childFragmentManager)
            }
        }
    }

    private fun onBlePermissionResult(result: Map<String, Boolean>) {
        // On Android 12 and later, scanning needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT; if
        // either is refused, only a toast is shown.
        val scanPermissionGranted = result[Manifest.permission.BLUETOOTH_SCAN] == true
        val connectPermissionGranted = result[Manifest.permission.BLUETOOTH_CONNECT] == true
        if (scanPermissionGranted && connectPermissionGranted) {
            startBleScan()
        } else {
            showToast(getString(R.string.permission_tips))
        }
    }

    private fun startBleScan() {
        // Known MACs are reloaded on every scan, so devices added since the last scan are matched
        // by onScanResult.
        deviceMacs.clear()
        deviceMacs.addAll(SnoreDataManager.getDao()?.getMacAddresses()!!)
        // Listeners are registered before the Bluetooth check, so onBluetoothEnabled can restart
        // the scan after the user turns Bluetooth on.
        BLEBroadcastReceiver.getInstance()?.setListener(this)

        SnoreBleController.getInstance()?.setEventListener(this@HomeFragment)
        if (PermissionUtil.isOpenBluetooth()) {
            if (PermissionUtil.isAndroid12()) {
                // The scan starts here only when this returns true; otherwise the permission
                // result callback calls startBleScan again.
                if (PermissionUtil.requestBluetoothPermission(this.blePermissionLauncher)) {
                    Thread { scanDevicesAndroid12() }.start()
                }
            } else {
                if (PermissionUtil.getLocationPermission(this.locationPermissionLauncher)) {
                    Thread { scanDevicesLegacy() }.start()
                }
            }
        } else {
            // Asks the user to turn Bluetooth on; the receiver's enable event then calls
            // startBleScan.
            PermissionUtil.enableBluetoothMethod(
                this.enableBluetoothLauncher,
                this.blePermissionLauncher
            )
        }
    }

    private fun scanDevicesAndroid12() {
        SnoreBleController.getInstance()?.startScan()
    }

    private fun scanDevicesLegacy() {
        SnoreBleController.getInstance()?.startScan()
    }

    /**
     * Whatever the result, returning from the edit, login or helper screen reloads the profile and
     * the summary.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onReturnFromActivity(
            result
        )
    }

    private fun onReturnFromActivity(result: ActivityResult) {
        initData()
        refreshSleepData()
    }

    private fun postRecordsRequest() {
        Handler(Looper.getMainLooper()).post { this.requestNewRecords() }
    }

    private fun requestNewRecords() {
        // The newest raw data already in the database is passed as the records request.
        val command = SnoreDataManager.getDao()?.getLatestRawData()
        SnoreBleController.getInstance()?.requestRecords(command)
    }

    private fun updateUi(isComplete: Boolean, progress: Int) {
        // The snoring flag follows the complete value, and the percentage text is built from the
        // same number, for example 42 gives "42%".
        mViewModel.snoring.set(isComplete)
        mViewModel.progress.set(progress)
        mViewModel.progressText.set("$progress%")
    }

    fun newInstance(): HomeFragment {
        return HomeFragment()
    }

    /**
     * Bound into the layout by initView; onEditClick opens editing for a logged-in user and login
     * otherwise.
     */
    inner class ClickHandler {
        fun onEditClick() {
            if (AppPreferences.token.length > 0) {
                activityLauncher.launch(
                    Intent(
                        requireActivity(),
                        EditPersonalActivity::class.java
                    )
                )
            } else {
                activityLauncher.launch(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                
                )
            }
        }

        fun onHelperClick() {
            activityLauncher.launch(
                Intent(
                    requireActivity(),
                    HelperActivity::class.java
                )
            )
        }
    }

    /**
     * Summarizes the stored night records into one SleepDayBean. The snoring duration is split
     * into hour and minute strings, and the level is stored both as descriptive text and as its
     * raw value.
     */
    fun refreshSleepData() {
        val records = SnoreDataManager.getDao()?.getNightRecords()
        val bean: SleepDayBean = SnoreProtocol.summarizeSleepDay(records)
        mViewModel.date.set(bean.measureYMD)
        mViewModel.successRate.set(bean.snoreSuccessRate.toString())
        mViewModel.sleepQuality.set(bean.sleepQuality.toString())
        mViewModel.hour.set(StringUtil.toHour(bean.snoringDuration))
        mViewModel.minute.set(StringUtil.toMinute(bean.snoringDuration))
        mViewModel.visibleHour.set(StringUtil.visibleHour(bean.snoringDuration))
        mViewModel.snoreDb.set(bean.snoreDb.toString())
        mViewModel.snoreLevelDesc.set(SnoreProtocol.getSeverityDesc(bean.snoreLevel))
        mViewModel.snoreLevel.set(bean.snoreLevel)
        mViewModel.interveneNums.set(bean.interveneNums.toString())
        mViewModel.interveneSuccess.set(bean.interveneSuccess.toString())
        mViewModel.snoreNumber.set(bean.snoreNumber.toString())
    }
}
