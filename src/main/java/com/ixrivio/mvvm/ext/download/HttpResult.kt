package com.ixrivio.mvvm.ext.download

// value holds the success value, or a Failure / Progress marker
class HttpResult<out T> internal constructor(@PublishedApi internal val value: Any?) {
    /**
     * A success value that is itself a Progress or Failure reads as that marker, not as success.
     */
    data class Progress internal constructor(
            val currentLength: Long,
            val length: Long,
            val process: Float
    )

    data class Failure internal constructor(
            @PublishedApi
            internal val exception: Throwable
    )

    /**
     * Null counts as success, since it is neither marker.
     */
    inline val isSuccess: Boolean get() = value !is Failure && value !is Progress

    inline val isFailure: Boolean get() = value is Failure

    inline val isLoading: Boolean get() = value is Progress

    /**
     * Null for both success and loading results.
     */
    fun exceptionOrNull(): Throwable? =
            when (value) {
                is Failure -> value.exception
                else -> null
            }

    companion object {
        fun <T> success(value: T): HttpResult<T> =
                HttpResult(value)

        fun <T> progress(currentLength: Long, length: Long, process: Float): HttpResult<T> =
                HttpResult(createLoading(currentLength, length, process))

        fun <T> failure(exception: Throwable): HttpResult<T> =
                HttpResult(createFailure(exception))
    }

}
