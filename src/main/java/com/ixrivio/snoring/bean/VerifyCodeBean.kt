/*
 * Holds four nullable private strings, none exposed by the class.
 */
package com.ixrivio.snoring.bean

class VerifyCodeBean {
    private var code: String? = null
    private var message: String? = null
    private var requestId: String? = null
    private var bizId :String? = null
}
