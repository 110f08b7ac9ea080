/*
 * Serializable device settings: fields default to zero, except maxIntervene 8, indicatorLight 1
 * and version "1.0.0".
 */
package com.ixrivio.snoring.bean

import java.io.Serializable

class HardwareBean: Serializable {
   // MAC地址
    var macAddress :String = ""
    //灵敏度
    var sensitivity :Int = 0
    //初始干预
    var initialIntervene :Int = 0
    //干预延时
    var interventionDelay :Int = 0
    //最大干预
    var maxIntervene :Int = 8
    //指示灯
    var indicatorLight :Int = 1
    //版本信息
    var version :String = "1.0.0"
}
