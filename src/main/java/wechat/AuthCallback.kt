/*
 * WeChatAuth keeps at most one of these, set through registerCallback; null clears it.
 */
package wechat

/**
 * Receives the code of a WeChat authorization that the user approved.
 */
interface AuthCallback {
    fun onAuthCode(code: String)
}
