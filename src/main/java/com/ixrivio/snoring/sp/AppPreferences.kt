/*
 * Exposes settings and the signed-in user as plain properties, each backed by a PreferenceDelegate
 * keyed by name. Assigning clearUser removes the stored user rather than saving a flag.
 */
package com.ixrivio.snoring.sp

import com.ixrivio.snoring.bean.UserBean

/**
 * SharePreference
 */
object AppPreferences {

    private val firstEnterDelegate = PreferenceDelegate("firstEnter", true)

    private val tokenDelegate = PreferenceDelegate("token", "")

    private val accountDelegate = PreferenceDelegate("account", "")

    /** 用户 */
    private val userBeanDelegate = PreferenceDelegate("userBean", UserBean())

    /** 清除用户数据 */
    private val clearUserDelegate = PreferenceDelegate("clearUser", false)

    var firstEnter: Boolean by firstEnterDelegate

    var token: String by tokenDelegate

    var account: String by accountDelegate

    var userBean: UserBean by userBeanDelegate

    var clearUser: Boolean by clearUserDelegate
}
