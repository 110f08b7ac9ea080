/*
 * Binds each BluetoothDevice to one list row, showing its name and hardware address.
 */
package app.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.snoring.R

/**
 * Reading a device name can need a Bluetooth permission on newer Android, and this lint check is
 * suppressed.
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceAdapter : BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<BluetoothDevice>? = null) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: BluetoothDevice) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_mac, item.address)
    }
}
