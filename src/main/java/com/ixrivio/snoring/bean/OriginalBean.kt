/*
 * Mutable holder for a nullable byte payload plus uid and creation-time strings that default to
 * empty.
 */
package com.ixrivio.snoring.bean

class OriginalBean {
    var data: ByteArray? = null
    var appUid: String = ""
    var createTime: String = ""
}
