/*
 * Receives WeChat's result after an authorization request. onCreate hands the launching intent to
 * a WeChat API object, which calls back onResp on this activity. A successful auth response
 * forwards its code to the callback held by the WeChatAuth instance and closes the activity. A
 * cancel or denial shows a toast and closes it, and any other error code closes it without a
 * message.
 */
package com.ixrivio.snoring.wxapi

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WeChatAuth

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        WXAPIFactory.createWXAPI(this, WeChatAuth.APP_ID, false).also {
            it.handleIntent(intent, this)
        }
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        when (resp!!.errCode) {
            BaseResp.ErrCode.ERR_OK -> if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                val authResp = resp as SendAuth.Resp
                // If there is no WeChatAuth instance or no callback, the code is dropped, but the
                // activity still finishes.
                WeChatAuth.getInstance()?.callback?.onAuthCode(authResp.code)
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show()
                finish()
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show()
                finish()
            }

            else -> {
                finish()
            }
        }
    }
}
