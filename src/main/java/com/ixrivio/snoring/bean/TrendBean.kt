/*
 * Mutable trend record where sleepDuration is a String while the counts are Ints that default to
 * zero.
 */
package com.ixrivio.snoring.bean

class TrendBean {
    var rawData: String = ""
    var sleepPosture = 0
    var sleepType = 0
    var snoringTimes = 0
    var time: String = ""
    var sleepDuration: String = ""
}
