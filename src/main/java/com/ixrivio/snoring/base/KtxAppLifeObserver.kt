/*
 * Process-wide observer, registered in App, that writes whether the app is in the foreground into
 * foregroundState and stops or starts BLE scanning to match.
 */
package com.ixrivio.snoring.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.snore.ble.SnoreBleController
import com.ixrivio.mvvm.callback.livedata.BooleanLiveData
import com.ixrivio.snoring.util.PermissionUtil

object KtxAppLifeObserver : LifecycleObserver {
    /**
     * 前后台监听
     */
    var foregroundState = BooleanLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        foregroundState.value = false
        SnoreBleController.getInstance()?.stopScan()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        foregroundState.value = true
        // On foreground, scanning restarts only if Bluetooth is on and, where isAndroid12 holds,
        // the Bluetooth permission check also passes; otherwise no check is needed.
        if (PermissionUtil.isOpenBluetooth()) {
            if (PermissionUtil.isAndroid12()) {
                if (PermissionUtil.isBluetoothPermission()) {
                    SnoreBleController.getInstance()?.startScan()
                }
            } else {
                //刷新蓝牙设备
                SnoreBleController.getInstance()?.startScan()
            }
        }
    }

}
