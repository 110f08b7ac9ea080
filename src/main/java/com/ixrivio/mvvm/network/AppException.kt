/*
 * errorMsg is never null and falls back to a fixed text when the message is null. A wrapped
 * throwable's toString(), which includes its class name, becomes errorLog.
 */
package com.ixrivio.mvvm.network

/**
 * A failed request: the server's code and message, or a local failure wrapped with code -1.
 * Without an explicit log, errorLog is the message, for dialogs that show errorLog.
 */
class AppException(val errCode: Int, error: String?, val errorLog: String? = error) : Exception(error) {

    val errorMsg: String = error ?: "请求失败，请稍后再试"

    constructor(throwable: Throwable) : this(-1, throwable.message, throwable.toString())
}
