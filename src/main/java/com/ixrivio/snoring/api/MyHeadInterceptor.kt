package com.ixrivio.snoring.api

import android.text.TextUtils
import com.ixrivio.snoring.sp.AppPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyHeadInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")

        // Auth-Token is only sent when a token is stored, so calls made before login go out
        // without it.
        if (!TextUtils.isEmpty(AppPreferences.token)) {
            builder.addHeader("Auth-Token", AppPreferences.token)
        }
        val request: Request = builder.build()
        return chain.proceed(request)
    }
}
