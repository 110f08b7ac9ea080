/*
 * Wraps one download outcome in a single untyped field: a plain success value, a Progress marker
 * with byte counts, or a Failure holding a throwable. The companion factories choose which shape
 * is stored, the is-properties test the stored class, and fold sends it to one of three callbacks.
 */
package com.ixrivio.mvvm.ext.download

// value holds the success value, or a Failure / Progress marker
class HttpResult<out T> internal constructor(@PublishedApi internal val value: Any?) {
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
     * Success means neither marker class, so success(null) still counts as success.
     */
    inline val isSuccess: Boolean get() = value !is Failure && value !is Progress

    inline val isFailure: Boolean get() = value is Failure

    inline val isLoading: Boolean get() = value is Progress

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

internal fun createFailure(e: Throwable) = HttpResult.Failure(e)

internal fun createLoading(current: Long, total: Long, process: Float) =
        HttpResult.Progress(current, total, process)

public inline fun <R, T> HttpResult<T>.fold(
        onSuccess: (value: T) -> R,
        onLoading: (value: HttpResult.Progress) -> R,
        onFailure: (exception: Throwable) -> R
): R {
    // Failure is tested before loading, and anything else goes to onSuccess through an unchecked
    // cast to T.
    return when {
        isFailure -> onFailure(exceptionOrNull()!!)
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}
