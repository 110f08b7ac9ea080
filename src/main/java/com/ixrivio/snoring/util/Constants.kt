/*
 * Shared constants: UPDATE_VIEW is the result code that makes MeFragment reload its profile, and
 * the CODE_ values name account result codes, such as a phone number that is already registered.
 */
package com.ixrivio.snoring.util

object Constants {
    const val UPDATE_VIEW=101
    const val REGISTER=1
    const val FORGET=2
    const val BIND=3
    const val MODIFY=4
    const val LOGOUT=5


    const val QQ_ID = "YOUR_QQ_APP_ID"
    const val WX_ID = "YOUR_WX_APP_ID"

    const val CODE_SUCCESS = 1000
    const val CODE_BOUNDED_THIRD = 7038//三方账号绑定手机
    const val CODE_PHONE_BOUNDED = 7033//手机号已绑定三方账号
    const val CODE_PHONE_REGISTERED = 7049//该手机号已注册
    const val CODE_THIRD_REGISTERED = 7048//该third id 已存在
    const val CODE_THIRD_BOUNDED = 7046//该第三方账号已绑定手机


}
