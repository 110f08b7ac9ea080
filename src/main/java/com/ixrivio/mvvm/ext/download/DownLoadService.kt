/*
 * Declares a Retrofit GET to whatever URL the caller passes; @Streaming hands back the body
 * unbuffered.
 */
package com.ixrivio.mvvm.ext.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownLoadService {

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String?): ResponseBody?
}
