/*
 * Sends the account requests for login, registration, password reset, verification codes and phone
 * binding. Each public method first builds a request body with RequestBodyUtil where one is
 * needed. It then passes an apiService call, wrapped in a lambda, to the shared request helper,
 * together with the result LiveData that the UI observes. No method reads another's result, so the
 * methods can be called in any order.
 */
package com.ixrivio.snoring.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.request
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.api.RequestBodyUtil
import com.ixrivio.snoring.api.apiService
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.bean.VerifyCodeBean

/**
 * Each flow has its own MutableLiveData field, and each method passes only that field to request,
 * so an observer of one flow sees only that flow's outcome.
 */
class RequestLoginViewModel : BaseViewModel() {

    //登录
    var loginResult = MutableLiveData<ResultState<UserBean?>>()

    //注册
    var registerResult = MutableLiveData<ResultState<UserBean?>>()

    //忘记密码
    var forgetPasswordResult = MutableLiveData<ResultState<String?>>()

    //微信登录
    var wxLoginResult = MutableLiveData<ResultState<UserBean?>>()

    //QQ登录
    var qqLoginResult = MutableLiveData<ResultState<UserBean?>>()

    //获取验证码
    var codeResult = MutableLiveData<ResultState<VerifyCodeBean?>>()

    //绑定手机号
    var bindPhoneResult = MutableLiveData<ResultState<String?>>()

    //确认绑定手机号
    var confirmBindPhoneResult = MutableLiveData<ResultState<String?>>()

    /**
     * 绑定手机号
     *
     * @param username
     * @param captcha
     * @param openId
     */
    fun bindPhone(username: String, captcha: String, openId: String) {
        // The body is built once, right away, and the lambda below only captures it.
        val data = RequestBodyUtil.bindPhone(username, captcha, openId)
        request({ apiService.bindPhone(data) }, bindPhoneResult, isShowDialog = true)
    }

    /**
     * 确认绑定手机号
     *
     * @param username
     * @param openId
     */
    fun confirmBindPhone(username: String, openId: String) {
        val data = RequestBodyUtil.confirmBindPhone(username, openId)
        request(
            { apiService.confirmBindPhone(data) },
            confirmBindPhoneResult,
            isShowDialog = true
        )
    }


    /**
     * 忘记密码
     *
     * @param username
     * @param newPassword
     * @param againPassword
     * @param code
     */
    fun resetPassword(username: String, newPassword: String, againPassword: String, code: String) {
        // Both passwords go to the server as they are; nothing here checks that they match.
        val data = RequestBodyUtil.forgetBodyData(
            username,
            newPassword,
            againPassword,
            code
        )
        request({ apiService.forgetPassword(data) }, forgetPasswordResult, true)
    }


    /**
     * 获取验证码
     *
     * @param username
     * @param sendType 验证码类型
     */
    fun requestCode(username: String, sendType: Int) {
        // This is the only call that sends raw parameters instead of a body from RequestBodyUtil;
        // sendType picks the kind of code.
        request({ apiService.getCode(username, sendType) }, codeResult, true)
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     */
    fun login(username: String, password: String) {
        val data = RequestBodyUtil.loginBodyData(username, password)
        request({ apiService.login(data) }, loginResult, true)
    }

    /**
     * QQ登录
     *
     * @param openId
     * @param province
     * @param city
     * @param nickName
     * @param sex
     * @param thirdAvatar
     */
    fun qqLogin(
        openId: String,
        province: String,
        city: String,
        nickName: String,
        sex: Int,
        thirdAvatar: String
    ) {
        // sex is an Int; this class puts no limit on its range.
        val data = RequestBodyUtil.qqLoginBodyData(openId, province, city, nickName, sex, thirdAvatar)
        // QQ and WeChat both call apiService.thirdLogin and differ only in the body builder and
        // the LiveData that receives the result.
        request({ apiService.thirdLogin(data) }, qqLoginResult, true)
    }

    /**
     * 注册
     *
     * @param username
     * @param password
     * @param code
     */
    fun register(username: String, password: String, code: String) {
        val data = RequestBodyUtil.registerBodyData(username, password, code)
        request({ apiService.register(data) }, registerResult, true)
    }

    /**
     * 微信登录
     * @param code 微信授权code
     */
    fun wxLogin(code: String) {
        val data = RequestBodyUtil.wxLoginBodyData(code)
        // The result goes to wxLoginResult, not qqLoginResult, so the caller can tell the two
        // flows apart.
        request({ apiService.thirdLogin(data) }, wxLoginResult, true)
    }
}
