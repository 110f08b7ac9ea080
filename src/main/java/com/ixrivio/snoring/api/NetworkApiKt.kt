package com.ixrivio.snoring.api

/**
 * 获取Api实例
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built once on first use; every caller shares this ApiService.
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java, ApiService.SERVER_URL
    )
}
