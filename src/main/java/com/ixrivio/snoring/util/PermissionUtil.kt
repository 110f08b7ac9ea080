/*
 * Checks and requests runtime permissions for Bluetooth and location, and checks whether Bluetooth
 * is switched on. The is methods only check. The request methods take a launcher from the caller,
 * ask only for the permissions still missing and return false, so the grant result arrives later
 * in that launcher's callback. Bluetooth checks need Android 12, and enableBluetoothMethod skips
 * them below that. The location methods return true below Android 6. showPermissionDialog offers a
 * route to the app's page in system settings.
 */
package com.ixrivio.snoring.util

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dialog.MessageDialog
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App

/**
 * 权限申请
 */
object PermissionUtil {

    /**
     * Android 12  蓝牙扫描权限
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun isBluetoothPermission(): Boolean {
        // Both permissions must be granted; if either one is missing, the method returns false.
        val per = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        val mPermissionList: MutableList<String> = ArrayList()
        per.forEach {
            if (ContextCompat.checkSelfPermission(
                    App.instance,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mPermissionList.add(it)
            }
        }
        if (mPermissionList.isNotEmpty()) {
            //申请的集合不为空时，表示有部分或者全部权限未成功授予
            return false
        }
        return true
    }

    /**
     * 权限弹框
     */
    fun showPermissionDialog(activity: Activity, fragmentManager: FragmentManager) {
        val dialog = MessageDialog()
        dialog.setContentText(activity.getString(R.string.words_permission_location))
        dialog.setConfirmText(activity.getString(R.string.words_enable))
        // The confirm button sends the user to this app's details page in system settings, where
        // denied permissions can be granted by hand.
        dialog.setConfirmListener (object : MessageDialog.ConfirmListener{
            override fun onConfirmClick() {
                val intent = Intent()
                //下面这种方案是直接跳转到当前   //应用的设置界面
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI selects this app's own details page rather than the general
                // settings list.
                val uri: Uri = Uri.fromParts("package", activity.applicationContext.packageName, null)
                intent.data = uri
                // NO_HISTORY keeps the settings screen out of the back stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                activity.startActivity(intent)
            }

        })
        dialog.show(fragmentManager,"")
    }


    /**
     * 请求Android 12  蓝牙扫描权限
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun requestBluetoothPermission(blueLaunch: ActivityResultLauncher<Array<String>>): Boolean {
        val per = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        val mPermissionList: MutableList<String> = ArrayList()
        per.forEach {
            if (ContextCompat.checkSelfPermission(
                    App.instance,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mPermissionList.add(it)
            }
        }
        // Only the missing permissions are requested: if CONNECT is granted and SCAN is not, the
        // launcher gets just SCAN. The false return tells the caller to wait for the launcher's
        // result.
        if (mPermissionList.isNotEmpty()) {
            //申请的集合不为空时，表示有部分或者全部权限未成功授予
            blueLaunch.launch(mPermissionList.toTypedArray())
            return false
        }
        return true
    }

    /**
     * 判断是否已授予指定权限
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun hasPermission(permission: String): Boolean {
        // Context.checkSelfPermission exists only from API 23, hence the annotation.
        return App.instance.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 判断位置信息权限
     */
    fun getLocationPermission(perLaunch: ActivityResultLauncher<Array<String>>): Boolean{
        // Below Android 6, permissions are granted at install time, so the method falls through to
        // true without launching anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val per = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val mPermissionList: MutableList<String> = mutableListOf()
            per.forEach {
                if (ContextCompat.checkSelfPermission(
                        App.instance,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mPermissionList.add(it)
                }
            }
            // Coarse and fine location are checked separately, so a user who granted only
            // approximate location is asked again for fine location alone.
            if (mPermissionList.isNotEmpty()) {//申请的集合不为空时，表示有部分或者全部权限未成功授予
                perLaunch.launch(mPermissionList.toTypedArray())
                return false
            }
        }
        return true
    }

    /**
     * 判断位置信息权限
     */
    fun isLocationPermission(): Boolean{
        // Same check as getLocationPermission, but without launching a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val per = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val mPermissionList: MutableList<String> = mutableListOf()
            per.forEach {
                if (ContextCompat.checkSelfPermission(
                        App.instance,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mPermissionList.add(it)
                }
            }
            if (mPermissionList.isNotEmpty()) {//申请的集合不为空时，表示有部分或者全部权限未成功授予
                return false
            }
        }
        return true
    }

    /**
     * 是否是Android 12以上
     */
    fun isAndroid12(): Boolean{
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * 请求打开蓝牙
     */
    fun enableBluetoothMethod(
        enableBluetooth: ActivityResultLauncher<Intent>,
        blueLaunch: ActivityResultLauncher<Array<String>>
    ) {
        // On Android 12 and later, the request to enable Bluetooth waits until the scan and
        // connect permissions are granted.
        if (isAndroid12()) {
            val per = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val mPermissionList: MutableList<String> = ArrayList()
            per.forEach {
                if (ContextCompat.checkSelfPermission(
                        App.instance,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mPermissionList.add(it)
                }
            }
            // When permissions are missing, only the permission request is launched, not the
            // enable request. The caller has to call this method again after the grant to turn
            // Bluetooth on.
            if (mPermissionList.isNotEmpty()) {
                //申请的集合不为空时，表示有部分或者全部权限未成功授予
                blueLaunch.launch(mPermissionList.toTypedArray())
            }
            else{
                // ACTION_REQUEST_ENABLE shows the system prompt, and enableBluetooth receives
                // whether the user agreed.
                enableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        } else {
            // Before Android 12 the Bluetooth permissions are granted at install time, so the
            // enable prompt opens at once.
            enableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * 檢測藍牙是否開啟
     * @return Boolean
     */
    fun isOpenBluetooth(): Boolean {
        val bluetoothManager =
            App.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
         // On a device without a Bluetooth adapter, the method returns false rather than failing.
         val mBluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter ?: return  false
        return mBluetoothAdapter.isEnabled


    }
}
