/*
 * Mutable per-measurement snore record with Int fields defaulting to zero and String fields
 * defaulting to empty.
 */
package com.ixrivio.snoring.bean

import java.io.Serializable

/**
 * Java serialization needs every field to be serializable, which holds here because each field is
 * an Int or a String.
 */
class SnoreBean : Serializable {
    var createTime: String = ""
    var ifIntervene = 0
    var ifSnore = 0
    var interveneNums = 0
    var interveneSuccess = 0
    var measureTime: String = ""
    var measureYMD: String = ""
    var rawData: String = ""
    var sleepMove = 0
    var sleepPosture = 0
    var sleepPostureDesc: String = ""
    var sleepType = 0
    var snoreDb = 0
    var snoreLevel = 0
    var snoreNums = 0
    var synchronize = 0
    var userId = 0
}
