/*
 * Serializable pair of a device name and MAC address, both empty by default.
 */
package com.ixrivio.snoring.bean

import java.io.Serializable

class AddDeviceBean :Serializable{
    var deviceName:String = ""
    var macAddress:String = ""
}
