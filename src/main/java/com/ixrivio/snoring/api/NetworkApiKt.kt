package com.ixrivio.snoring.api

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
