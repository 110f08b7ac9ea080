/*
 * request reads isSucces first: true yields getResponseData, and false yields an error built from
 * getResponseCode and getResponseMsg.
 */
package com.ixrivio.mvvm.network

/**
 * The envelope every server answer comes in; the app's ApiResponse says how to read it.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
