/*
 * Mutable per-day sleep and snore figures where each Int defaults to zero and the two measure
 * strings default to empty, never null.
 */
package com.ixrivio.snoring.bean

class SleepDayBean {
    var deepSleepLenght = 0
    var interveneNums = 0
    var interveneSuccess = 0
    var lightSleepLenght = 0
    var measureTime: String = ""
    var measureYMD: String = ""
    var sleepLenght = 0
    var sleepQuality = 0
    var snoreDb = 0
    var snoreLevel = 0
    var snoreNumber = 0
    var snoreSuccessRate = 0
    var snoringDuration = 0
    var soberLenght = 0
}
