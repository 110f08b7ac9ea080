/*
 * Holds the server's reply envelope (code, msg, pages, token, maxId, data) and answers
 * BaseResponse's queries; a reply counts as a success only when code equals
 * Constants.CODE_SUCCESS.
 */
package com.ixrivio.snoring.api

import com.ixrivio.mvvm.network.BaseResponse
import com.ixrivio.snoring.util.Constants

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val pages: Int,
    val token: String,
    val maxId: Int,
    val data: T
) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {
        return code == Constants.CODE_SUCCESS
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }
}
