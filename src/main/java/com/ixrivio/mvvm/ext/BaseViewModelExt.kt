/*
 * Carries a network call from a ViewModel to a screen's loading UI. request turns the BaseResponse
 * envelope, or any thrown error, into a ResultState on a LiveData. A screen observing that
 * LiveData passes each state to parseState, which drives its loading dialog and then the caller's
 * callbacks. The public parseState overloads differ only in whose showLoading and dismissLoading
 * they bind.
 */
package com.ixrivio.mvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseVmFragment
import com.ixrivio.mvvm.base.activity.BaseVmDbActivity
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.network.AppException
import com.ixrivio.mvvm.network.BaseResponse
import com.ixrivio.mvvm.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loading shows the screen's loading dialog; success and error dismiss it, then call back.
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/**
 * The same for a fragment.
 */
fun <T> BaseVmFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/**
 * Takes the screen's loading methods as function references, so activities and fragments share one
 * state handler. With no onError, an Error only dismisses the dialog.
 */
private fun <T> parseState(
    resultState: ResultState<T>,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs [block] off the main thread and posts Loading (when [isShowDialog]), then Success with the
 * response's data or Error with an AppException, to [resultState].
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T?>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // Set before the IO work starts, on the scope's main thread, so observers see Loading
        // before any result.
        if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
        val state: ResultState<T> = try {
            val response = withContext(Dispatchers.IO) { block() }
            if (response.isSucces()) {
                // The cast to T is unchecked, so the data passes through as it is, null included.
                ResultState.Success(response.getResponseData() as T)
            } else {
                ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
            }
        } catch (e: AppException) {
            // Caught first, so an AppException thrown by block keeps its own code and message
            // instead of being wrapped with -1.
            ResultState.Error(e)
        } catch (e: Throwable) {
            ResultState.Error(AppException(e))
        }
        // Set after withContext has returned to the scope's main thread, which is where
        // LiveData.setValue must be called.
        resultState.value = state
    }
}
