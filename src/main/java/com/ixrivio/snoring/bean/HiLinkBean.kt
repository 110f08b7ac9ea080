/*
 * Mutable nested holder where vendor and data stay null until set, while sid and rawData default
 * to empty strings.
 */
package com.ixrivio.snoring.bean

class HiLinkBean {
    var vendor: VendorBean? = null

    class VendorBean {
        var data: DataBean? = null
        var sid: String = ""

        class DataBean {
            var rawData: String = ""
        }
    }
}
