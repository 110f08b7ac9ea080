/*
 * Builds the JSON request bodies the app sends to its server for login, registration, account
 * binding, profile edits, feedback, version checks and snore records. Each method fills a new
 * HashMap, serializes it with a new Gson instance and wraps the text in an OkHttp RequestBody
 * typed as UTF-8 JSON. Nothing mutable is shared between calls; only the appName and APPID
 * constants are reused. The login and register builders also read app and device details through
 * VersionUtil and PhoneInfoUtil with App.context, so App.context must already be set when they
 * run.
 */
package com.ixrivio.snoring.api

import com.google.gson.Gson
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.util.PhoneInfoUtil
import com.ixrivio.snoring.util.VersionUtil
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Stateless singleton, so its methods can be called from any thread without shared-state concerns.
 */
object RequestBodyUtil {
    /**
     * Sent as appName by the login and register builders only.
     */
    private const val appName = "晨星安寝"
    /**
     * Kept as a String, so Gson writes appId as the JSON string "10011", not as a number.
     */
    private const val APPID = "10011"

    /**
     * Body for account and password login, sent with loginWay 0 and fromType 1.
     */
    fun loginBodyData(
        account: String,
        password: String
    ): RequestBody? {
        // A HashMap gives no key order, so the JSON field order is not fixed; the server must not
        // depend on it.
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        // loginWay values here are 0 for loginBodyData and registerBodyData, 1 for wxLoginBodyData
        // and 2 for qqLoginBodyData; boundThird takes its value from the caller.
        params["loginWay"] = 0
        params["username"] = account
        params["password"] = password
        params["appName"] = appName
        params["fromType"] = 1
        // Each `!!` throws NullPointerException if the utility returns null, so the call fails
        // before any body is built.
        params["appVersion"] = VersionUtil.getVersionName(App.context)!!
        params["osVersion"] = PhoneInfoUtil.getSystemVersion()!!
        params["phoneBrand"] = PhoneInfoUtil.getDeviceBrand()!!
        params["phoneModel"] = PhoneInfoUtil.getSystemModel()!!
        // For loginBodyData("a", "b") the output holds "appId":"10011", "loginWay":0, "fromType":1
        // and the user fields, with numbers left unquoted.
        val json = Gson().toJson(params)
        // OkHttp takes the charset from this media type when encoding the string into bytes.
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }


    /**
     * Sends only the code and device details, with no username, password or fromType.
     */
    fun wxLoginBodyData(code: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["loginWay"] = 1
        params["code"] = code
        params["appName"] = appName
        params["appVersion"] = VersionUtil.getVersionName(App.context)!!
        params["osVersion"] = PhoneInfoUtil.getSystemVersion()!!
        params["phoneBrand"] = PhoneInfoUtil.getDeviceBrand()!!
        params["phoneModel"] = PhoneInfoUtil.getSystemModel()!!
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Third-party profile login: the caller supplies the openId and profile fields, and sex is
     * sent as a JSON number.
     */
    fun qqLoginBodyData(
        openId: String,
        province: String,
        city: String,
        nickName: String,
        sex: Int,
        thirdAvatar: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["loginWay"] = 2
        params["openId"] = openId
        params["province"] = province
        params["city"] = city
        params["nickName"] = nickName
        params["sex"] = sex
        params["thirdAvater"] = thirdAvatar
        params["appName"] = appName
        params["appVersion"] = VersionUtil.getVersionName(App.context)!!
        params["osVersion"] = PhoneInfoUtil.getSystemVersion()!!
        params["phoneBrand"] = PhoneInfoUtil.getDeviceBrand()!!
        params["phoneModel"] = PhoneInfoUtil.getSystemModel()!!
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Same fields as loginBodyData plus captcha, so the server can check the code sent for
     * registration.
     */
    fun registerBodyData(
        account: String,
        password: String,
        code: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["loginWay"] = 0
        params["username"] = account
        params["password"] = password
        params["captcha"] = code
        params["appName"] = appName
        params["fromType"] = 1
        params["appVersion"] = VersionUtil.getVersionName(App.context)!!
        params["osVersion"] = PhoneInfoUtil.getSystemVersion()!!
        params["phoneBrand"] = PhoneInfoUtil.getDeviceBrand()!!
        params["phoneModel"] = PhoneInfoUtil.getSystemModel()!!
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Carries both password entries unchanged; they are not compared here.
     */
    fun forgetBodyData(
        account: String,
        newPassword: String,
        againPassword: String,
        code: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["username"] = account
        params["newPassword"] = newPassword
        params["againPassword"] = againPassword
        params["captcha"] = code
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Body with the username only, with no appId or captcha.
     */
    fun confirmModifyPhone(username: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["username"] = username
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Sends the new username together with its captcha and fromType 1.
     */
    fun modifyPhone(
        username: String,
        captcha: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["username"] = username
        params["captcha"] = captcha
        params["fromType"] = 1
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    fun updateUser(userBean: UserBean): RequestBody? {
        // Nullable values are allowed here; Gson's default settings drop null map entries, so
        // unset UserBean fields are left out instead of being sent as null.
        val params = HashMap<String, Any?>()
        params["birthDay"] = userBean.birthDay
        params["height"] = userBean.height
        params["nickName"] = userBean.nickName
        params["sex"] = userBean.sex
        // The UserBean's id is sent under the key userId.
        params["userId"] = userBean.id
        params["remark"] = userBean.remark
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Sends the old password under "password" and both new entries under newPassword and
     * againPassword, with no username; the server has to know the user some other way.
     */
    fun modifyPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["password"] = oldPassword
        params["newPassword"] = newPassword
        params["againPassword"] = confirmPassword
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Builds the same JSON shape as confirmBindPhone.
     */
    fun confirmBindAccount(phone: String, openId: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["username"] = phone
        params["openId"] = openId
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Links a phone number, checked by its captcha, to the given openId.
     */
    fun bindPhone(
        username: String,
        captcha: String,
        openId: String
    ): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["username"] = username
        params["captcha"] = captcha
        params["fromType"] = 1
        params["openId"] = openId
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Carries both code and openId, so one builder serves every binding flow; whichever value a
     * flow does not use must still be passed as a non-null String.
     */
    fun boundThird(loginWay: Int, code: String, openId: String, province: String, city: String, nickName: String, sex: Int, avatar: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["loginWay"] = loginWay
        params["code"] = code
        params["openId"] = openId
        params["nickName"] = nickName
        params["sex"] = sex
        params["thirdAvater"] = avatar
        params["province"] = province
        params["city"] = city
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Only loginWay is sent, which picks the linked account to remove.
     */
    fun unBoundThird(loginWay: Int): RequestBody? {
        val params = HashMap<String, Any>()
        params["loginWay"] = loginWay
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    fun confirmBindPhone(username: String, openId: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["username"] = username
        params["openId"] = openId
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Sent under the key thirdAvatar, while the login and bind builders send their avatar under
     * thirdAvater.
     */
    fun updateAvatar(userId: Int, thirdAvatar: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["thirdAvatar"] = thirdAvatar
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * Sends captcha and reason as empty strings; the keys are always present.
     */
    fun logout(): RequestBody? {
        val params = HashMap<String, Any>()
        params["captcha"] = ""
        params["reason"] = ""
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * adviceType takes the caller's integer unchanged.
     */
    fun feedback(type: Int, adviceDesc: String): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["adviceType"] = type
        params["adviceDesc"] = adviceDesc
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * A Long versionCode becomes a plain JSON number under currentVersion.
     */
    fun checkVersion(versionCode: Long): RequestBody? {
        val params = HashMap<String, Any>()
        params["appId"] = APPID
        params["currentVersion"] = versionCode
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    fun addSnore(snoreBean: List<SnoreBean>): RequestBody? {
        // The list is serialized on its own, so this body is a JSON array rather than an object,
        // and an empty list gives "[]".
        val json = Gson().toJson(snoreBean)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }

    /**
     * startTime is passed as the caller's string without parsing or formatting.
     */
    fun snoreList(userId: Int, startTime: String, page: Int): RequestBody? {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["startTime"] = startTime
        params["page"] = page
        // The page size is always 500 and only page changes, so asking for page 2 requests the
        // next block of up to 500 records.
        params["size"] = 500
        val json = Gson().toJson(params)
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
    }
}
