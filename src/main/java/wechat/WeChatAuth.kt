/*
 * A single instance is created eagerly, and getInstance always returns it. registerCallback
 * overwrites the stored callback, so a later screen displaces an earlier one. init registers
 * APP_ID with WeChat through App.instance, so it needs the application instance already set.
 */
package wechat

import com.ixrivio.snoring.base.App
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registers the app with WeChat at start and relays the auth code WXEntryActivity receives to the
 * screen that asked for it (one callback at a time).
 */
class WeChatAuth private constructor() {

    var callback: AuthCallback? = null

    fun registerCallback(callback: AuthCallback?) {
        this.callback = callback
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        private val instance = WeChatAuth()

        fun getInstance(): WeChatAuth? = instance

        fun init() {
            WXAPIFactory.createWXAPI(App.instance, APP_ID, false).registerApp(APP_ID)
        }
    }
}
