/*
 * Turns the system Bluetooth adapter's state broadcasts into callbacks on one registered listener.
 * A lazily created shared receiver holds that listener. On power-off it stops scanning and
 * notifications on the snore BLE controller before it notifies the listener.
 */
package com.ixrivio.snoring.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.snore.ble.SnoreBleController

class BLEBroadcastReceiver : BroadcastReceiver() {
    private var listener: StateListener? = null

    interface StateListener {
        //蓝牙开启
        fun onBluetoothEnabled()

        //蓝牙关闭
        fun onBluetoothDisabled()
    }

    companion object {
        private var instance: BLEBroadcastReceiver? = null
        /**
         * Creates the receiver on the first call and returns that same object afterwards.
         */
        fun getInstance(): BLEBroadcastReceiver? {
            if (instance == null) {
                instance = BLEBroadcastReceiver()
            }
            return instance
        }
    }

    fun setListener(listener: StateListener?) {
        this.listener = listener
    }

    /**
     * Clears only when the caller is the current listener, so an outdated caller cannot drop a
     * newer registration.
     */
    fun removeListener(listener: StateListener) {
        if (listener == this.listener) {
            this.listener = null
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
            // If the extra is missing, the ERROR default matches neither branch, so nothing
            // happens. The turning-on and turning-off states are ignored.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            when (state) {
                BluetoothAdapter.STATE_ON -> {
                    Log.e("BroadcastReceiver", "蓝牙已开启")
                    listener?.onBluetoothEnabled()
                }
                BluetoothAdapter.STATE_OFF -> {
                    Log.e("BroadcastReceiver", "蓝牙已关闭")
                    SnoreBleController.getOrCreate()?.setScanning(false)
                    SnoreBleController.getOrCreate()?.setNotificationsEnabled(false)
                    listener?.onBluetoothDisabled()
                }
            }
        }
    }
}
