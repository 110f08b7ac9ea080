/*
 * Handles the QQ login follow-up through the Tencent SDK and reports results through one
 * registered OnQQListener. A caller first registers the listener, then passes the login response
 * to initOpenIdAndToken. That method stores the openid and access token on the Tencent instance
 * and requests the user profile, which arrives in onUserInfo as a QQBean carrying the openid.
 * getUnionId needs a valid session and reports through onUnionId. Errors and cancellations are
 * only logged or ignored, so in those cases the listener hears nothing.
 */
package com.ixrivio.snoring.util

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.ixrivio.snoring.bean.QQBean
import com.tencent.connect.UnionInfo
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

class QQUtil {
    companion object {
        private var qqUtil: QQUtil? = null
        /**
         * Created lazily on first access and then reused, so every caller of instance shares the
         * same registered listener.
         */
        val instance: QQUtil?
            get() {
                if (qqUtil == null) qqUtil = QQUtil()
                return qqUtil
            }
    }
    private var onQQListener: OnQQListener? = null
    private fun getUserInfo(context: Context, mTencent: Tencent) {
        val qqToken = mTencent.qqToken
        val userInfo = UserInfo(context, qqToken)
        userInfo.getUserInfo(object : IUiListener{
            override fun onWarning(i: Int) {}
            override fun onError(uiError: UiError) {}

            // A listener must already be registered at this point, because onUserInfo is called
            // without a null check.
            override fun onComplete(any: Any) {
                val qqBean = Gson().fromJson(any.toString(), QQBean::class.java)
                val openId = mTencent.openId
                qqBean.openId = openId
                onQQListener!!.onUserInfo(qqBean)
            }

            override fun onCancel() {}

        })
    }
    fun getUnionId(context: Context?, mTencent: Tencent?) {
        if (mTencent != null && mTencent.isSessionValid) {
            val listener: IUiListener = object : IUiListener {
                override fun onWarning(warning: Int) {}
                override fun onCancel() {Log.e("TAG", "onCancel")}
                override fun onComplete(response: Any) {
                    val json = response as JSONObject
                    try {
                        // A response without unionid lands in the catch block and only logs, so
                        // onUnionId is not called.
                        val unionId = json.getString("unionid")
                        if (onQQListener != null) {
                            onQQListener!!.onUnionId(unionId)
                        }
                    } catch (e: Exception) {
                        Log.e("TAG", "no unionid")
                    }
                }
                override fun onError(error: UiError) {Log.e("TAG", "onError")}
            }
            val unionInfo = UnionInfo(context, mTencent.qqToken)
            unionInfo.getUnionId(listener)
        } else {
            Log.e("TAG", "please login first!")
        }
    }

    fun initOpenIdAndToken(context: Context, mTencent: Tencent, any: Any) {
        val jo = any as JSONObject
        try {
            // All three keys are read before anything is set, so a missing key leaves the Tencent
            // instance unchanged.
            val openID = jo.getString("openid")
            val accessToken = jo.getString("access_token")
            val expires = jo.getString("expires_in")
            mTencent.setOpenId(openID)
            mTencent.setAccessToken(accessToken, expires)
            getUserInfo(context, mTencent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun registerQQListener(onQQListener: OnQQListener?) {
        this.onQQListener = onQQListener
    }

    interface OnQQListener {
        fun onUserInfo(userInfo: QQBean?)
        fun onUnionId(unionId: String?)
    }
}
