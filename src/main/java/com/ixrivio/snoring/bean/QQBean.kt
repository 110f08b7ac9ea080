/*
 * Mutable profile holder: ret, gender_type and is_lost default to zero and every other field to an
 * empty string, so no field is ever null.
 */
package com.ixrivio.snoring.bean

class QQBean {
    var ret = 0
    var msg = ""
    var nickname = ""
    var gender = ""
    var province = ""
    var city = ""
    var year = ""
    var constellation = ""
    var figureurl = ""
    var figureurl_1 = ""
    var figureurl_2 = ""
    var figureurl_qq_1 = ""
    var figureurl_qq_2 = ""
    var figureurl_qq = ""
    var figureurl_type = ""
    var is_yellow_vip = ""
    var vip = ""
    var yellow_vip_level = ""
    var level = ""
    var is_yellow_year_vip = ""
    var gender_type = 0
    var is_lost = 0
    var openId: String = ""
}
