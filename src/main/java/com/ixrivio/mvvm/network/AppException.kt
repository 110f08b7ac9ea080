package com.ixrivio.mvvm.network

/**
 * A failed request: the server's code and message, or a local failure wrapped with code -1.
 */
class AppException(val errCode: Int, error: String?, val errorLog: String? = "") : Exception(error) {

    val errorMsg: String = error ?: "请求失败，请稍后再试"

    constructor(throwable: Throwable) : this(-1, throwable.message, throwable.toString())
}
