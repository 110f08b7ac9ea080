/*
 * Loading and Error are ResultState<Nothing>, so covariance lets them stand in for any
 * ResultState<T>.
 */
package com.ixrivio.mvvm.state

import com.ixrivio.mvvm.network.AppException

/**
 * The state of one request, posted to the LiveData a screen observes.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
