/*
 * Declares the server endpoints as Retrofit suspend calls, each returning the ApiResponse envelope
 * with a typed data payload. The paths are relative and resolve against SERVER_URL, or against the
 * override that NetworkApi's apiService reads from a system property. Most calls post a
 * caller-built RequestBody. getCode and thirdStatus use GET, and upLoadFile sends a multipart
 * form. Replies pass through the CustomGsonConverterFactory that NetworkApi registers, which
 * throws AppException when code is not success.
 */
package com.ixrivio.snoring.api

import com.ixrivio.snoring.bean.FileBean
import com.ixrivio.snoring.bean.HardwareVersionBean
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.bean.ThirdStateBean
import com.ixrivio.snoring.bean.UserBean
import com.ixrivio.snoring.bean.VerifyCodeBean
import com.ixrivio.snoring.bean.VersionBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    @POST("register")
    suspend fun register(@Body body: RequestBody?): ApiResponse<UserBean?>

    @POST("login")
    suspend fun login(@Body body: RequestBody?): ApiResponse<UserBean?>

    /**
     * Both values are appended to the URL as query parameters rather than sent in a body.
     */
    @GET("msm/getMsg")
    suspend fun getCode(
        @Query("phone") phone: String,
        @Query("sendType") sendType: Int
    ): ApiResponse<VerifyCodeBean?>

    @POST("file/upload")
    @Multipart
    suspend fun upLoadFile(
        @Part("fileType") fileType: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<FileBean?>

    @POST("family/update/avatar")
    suspend fun updateAvatar(@Body body: RequestBody?): ApiResponse<String>

    @POST("family/update")
    suspend fun updateUser(@Body body: RequestBody?): ApiResponse<String>

    @POST("modify/pass")
    suspend fun modifyPassword(@Body body: RequestBody?): ApiResponse<String>

    @POST("account/login/off")
    suspend fun logout(@Body body: RequestBody?): ApiResponse<Boolean>

    @POST("forget/pass")
    suspend fun forgetPassword(@Body body: RequestBody?): ApiResponse<String>

    @POST("app/update/checked")
    suspend fun checkedVersion(@Body body: RequestBody?): ApiResponse<VersionBean?>

    /**
     * Posts to the same path as checkedVersion and differs only in the bean that data is parsed
     * into.
     */
    @POST("app/update/checked")
    suspend fun checkedHardwareVersion(@Body body: RequestBody?): ApiResponse<HardwareVersionBean?>

    @POST("advice/add")
    suspend fun feedback(@Body body: RequestBody?): ApiResponse<Boolean?>

    @POST("data/snore/add")
    suspend fun addSnore(@Body body: RequestBody?): ApiResponse<String>

    @POST("data/snore/list")
    suspend fun snoreList(@Body body: RequestBody?): ApiResponse<List<SnoreBean>?>

    @POST("account/change/phone")
    suspend fun modifyPhone(@Body body: RequestBody?): ApiResponse<String>

    @POST("account/unBind/phone")
    suspend fun unBindThird(@Body body: RequestBody?): ApiResponse<String>

    @POST("account/bind/phone")
    suspend fun bindPhone(@Body body: RequestBody?): ApiResponse<String>

    @POST("account/bind/confirm")
    suspend fun confirmBindPhone(@Body body: RequestBody?): ApiResponse<String>


    /**
     * Shares its path with confirmBindPhone. This variant parses data as a UserBean instead of a
     * String.
     */
    @POST("account/bind/confirm")
    suspend fun confirmBindAccount(@Body body: RequestBody?): ApiResponse<UserBean?>

    @POST("account/bind/account")
    suspend fun bindThird(@Body body: RequestBody?): ApiResponse<String>

    @POST("login/third")
    suspend fun thirdLogin(@Body body: RequestBody?): ApiResponse<UserBean?>

    /**
     * Takes no parameters, so the request identifies the user only through headers, such as the
     * Auth-Token that MyHeadInterceptor adds when a token is stored.
     */
    @GET("account/third/status")
    suspend fun thirdStatus(): ApiResponse<ThirdStateBean?>

    companion object {
        // The base that every relative path above is joined to. apiService passes it to getApi
        // unless a system property overrides it.
        const val SERVER_URL: String = "https://api.example/app/"
    }
}
