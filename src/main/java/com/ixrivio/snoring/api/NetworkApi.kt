/*
 * Sets up the shared HTTP stack that apiService is built from, by overriding BaseNetworkApi's
 * OkHttp and Retrofit builder hooks on one lazily created NetworkApi. Requests pass through
 * MyHeadInterceptor and then LogInterceptor, and cookies persist in shared preferences through
 * PersistentCookieJar. Responses are decoded by CustomGsonConverterFactory.
 */
package com.ixrivio.snoring.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ixrivio.mvvm.base.appContext
import com.ixrivio.mvvm.network.BaseNetworkApi
import com.ixrivio.mvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * SYNCHRONIZED ensures that concurrent first calls still create only one NetworkApi.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Lazy, so appContext is read when the client is first configured rather than when NetworkApi
     * is constructed.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            // OkHttp runs interceptors in the order they are added, so LogInterceptor sees the
            // headers MyHeadInterceptor has already set.
            addInterceptor(MyHeadInterceptor())
            addInterceptor(LogInterceptor())
            cookieJar(cookieJar)
            //设置连接超时时长
            connectTimeout(12, TimeUnit.SECONDS)
            //获取返回数据从inputStream读取的超时时长
            readTimeout(8, TimeUnit.SECONDS)
            //writeTimeout 从身体中写入输出流以及刷新连接的超时时间
            writeTimeout(8, TimeUnit.SECONDS)
        }

    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            addConverterFactory(CustomGsonConverterFactory.create(GsonBuilder().create()))
        }
    }

}

/**
 * 获取Api实例
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built once on first use; every caller shares this ApiService. The setting snoring.server.url
    // (a system property) points it at another server, e.g. the stand-in in stubs/server.
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java, System.getProperty("snoring.server.url", ApiService.SERVER_URL)
    )
}
