/*
 * Builds one shared Retrofit instance and the download service from it; validateEagerly(true)
 * checks the interface's methods when create runs.
 */
package com.ixrivio.mvvm.ext.download

import retrofit2.Retrofit

object HttpKit {
    val retrofit = Retrofit.Builder().baseUrl("http://download.example/app/").validateEagerly(true)
            .build()
    val downLoadService = retrofit.create(DownLoadService::class.java)
}
