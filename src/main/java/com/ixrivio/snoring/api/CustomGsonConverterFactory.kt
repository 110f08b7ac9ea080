/*
 * Serializes request values to UTF-8 JSON and turns response bodies into typed results after
 * checking the envelope. Each response is read into a string and first parsed loosely as
 * ApiResponse to pick up code, msg and token. Only when code is success is it parsed again by the
 * adapter for the declared type. Any non-empty token is saved to AppPreferences before the code is
 * checked, so MyHeadInterceptor sends it on later calls even after an error reply. Failures become
 * AppException, and four bind and registration codes also carry the raw body.
 */
package com.ixrivio.snoring.api

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.ixrivio.mvvm.network.AppException
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.Constants
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The constructor is private, so instances come only from create.
 */
class CustomGsonConverterFactory private constructor(gson: Gson?) :
    Converter.Factory() {

    private val gson: Gson

    /**
     * Rejects a null Gson at construction time. Calling create() with no argument uses a fresh
     * Gson, but create(null) throws here.
     */
    init {
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        this.gson = gson
    }

    class CustomGsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<T, RequestBody> {
        private val MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            // Closing jsonWriter also closes and flushes this writer into the buffer.
            // readByteString therefore has to come after close, or the body could be cut short.
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            jsonWriter.close()
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
        }
    }

    class CustomGsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {

        override fun convert(value: ResponseBody): T {
            // string() consumes the whole body, so the stream cannot be read twice. Both parses
            // below work from this one string.
            val response = value.string()
            Log.e("TAG", "response=$response")
            // Parsing with the raw ApiResponse class leaves data as an untyped Gson value. Only
            // code, msg and token are taken from it.
            val wrapper = gson.fromJson(response, ApiResponse::class.java)
            val code = wrapper.code
            val msg = wrapper.msg
            val token = wrapper.token
            if (!TextUtils.isEmpty(token)) {
                AppPreferences.token = token
            }
            if (code != Constants.CODE_SUCCESS) {
                value.close()
                // These four codes keep the raw response text in the exception. Any other failing
                // code falls through to the two-argument AppException.
                when (code) {
                    Constants.CODE_PHONE_BOUNDED -> {
                        throw AppException(code, response, msg)
                    }
                    Constants.CODE_THIRD_BOUNDED -> {
                        throw AppException(code, response, msg)
                    }
                    Constants.CODE_THIRD_REGISTERED -> {
                        throw AppException(code, response, msg)
                    }
                    Constants.CODE_PHONE_REGISTERED -> {
                        throw AppException(code, response, msg)
                    }
                }
                throw AppException(code, msg)
            }
            val contentType = value.contentType()
            // Uses the body's declared charset, or UTF-8 when there is none. The string is
            // re-encoded with it so the adapter reads the same text.
            val charset =
                contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val inputStream =
                ByteArrayInputStream(response.toByteArray(charset))
            val reader = InputStreamReader(inputStream, charset)
            val jsonReader = gson.newJsonReader(reader)
            // use closes the ResponseBody even if adapter.read throws. The adapter is built for
            // the full return type, e.g. ApiResponse<UserBean?>, so it reads the whole envelope,
            // not just data.
            return value.use {
                adapter.read(jsonReader)
            }
        }
    }

    companion object {
        @JvmOverloads
        fun create(gson: Gson? = Gson()): CustomGsonConverterFactory {
            return CustomGsonConverterFactory(gson)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Retrofit's built-in converters are consulted before added factories and already handle
        // RequestBody parameters. This adapter therefore serves only other body types.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(gson, adapter)
    }
}
