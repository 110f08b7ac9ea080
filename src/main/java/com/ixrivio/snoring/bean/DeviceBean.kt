/*
 * Serializable device record; its strings default to empty, while appUid stays null until set.
 */
package com.ixrivio.snoring.bean

import java.io.Serializable

class DeviceBean :Serializable{
    var macAddress:String = ""
    var date:String = ""
    var deviceName:String = ""
    var deviceId :String = ""
    var appUid: String? = null
}
