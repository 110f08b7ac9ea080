/*
 * Shows each DeviceBean as one list row with its device name, id and a formatted date.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.util.StringUtil

class DeviceAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<DeviceBean>? = null) : super(layoutResId, data) {}

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // The date is turned into a Long and passed to StringUtil.stampToYMD as a timestamp for
        // the date label.
        holder.setText(R.id.tv_name, item.deviceName)
                .setText(R.id.tv_mac, item.deviceId)
                .setText(R.id.tv_date, StringUtil.stampToYMD(item.date.toLong()))
    }
}
