/*
 * Nordic DFU service whose progress notification, when tapped, opens NotificationActivity.
 */
package com.ixrivio.snoring.bluetooth

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    public override fun getNotificationTarget(): Class<out Activity> {
        return NotificationActivity::class.java
    }
}
