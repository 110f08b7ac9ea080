/*
 * Logs once before and once after the call proceeds; if proceed throws, the second log is skipped
 * and the exception reaches the caller.
 */
package com.ixrivio.mvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL and the answer's code, then passes the call on.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LogInterceptor", "${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${response.code()} ${request.url()}")
        return response
    }
}
