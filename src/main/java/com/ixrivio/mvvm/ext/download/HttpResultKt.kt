package com.ixrivio.mvvm.ext.download

internal fun createFailure(e: Throwable) = HttpResult.Failure(e)

internal fun createLoading(current: Long, total: Long, process: Float) =
        HttpResult.Progress(current, total, process)

public inline fun <R, T> HttpResult<T>.fold(
        onSuccess: (value: T) -> R,
        onLoading: (value: HttpResult.Progress) -> R,
        onFailure: (exception: Throwable) -> R
): R {
    return when {
        // isFailure means value is a Failure, so exceptionOrNull() is non-null here.
        isFailure -> onFailure(exceptionOrNull()!!)
        // Anything that is neither marker falls through to success with an unchecked cast to T.
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}
