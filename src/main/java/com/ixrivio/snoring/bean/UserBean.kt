/*
 * Holds one user's profile as mutable properties. Numbers default to zero and text to an empty
 * string. It is Serializable, so it can be passed as an Intent or Bundle extra.
 */
package com.ixrivio.snoring.bean

import java.io.Serializable

class UserBean: Serializable {

    /**
     * bindPhone, thirdAvatar and subUsers are the only nullable fields, so readers must null-check
     * them.
     */
    var bindPhone: String? = null
    var age: Int = 0
    var attrId: Int = 0
    var birthDay: String = ""
    var height: Int = 0
    var id: Int = 0
    var ifPerfect: Int = 0
    var ifPerfectDesc: String = ""
    var ipline: Double = 0.0
    var mainUser: Int = 0
    var mainUserDesc: String = ""
    var nickName: String = ""
    var openId: String = ""
    var sex: Int = 0
    var sexDesc: String = ""
    var tenantId: String = ""
    var thirdAvatar: String? = null
    var userCode: String = ""
    var weight: Int = 0
    var waist: Double = 0.0
    var registerTime: String = ""
    var remark: String = ""

    var subUsers: Any? = null
    var targetWeight: Double = 0.0
    var fitBitAuth :Int = 0
}
