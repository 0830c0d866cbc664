// Stand-in for JetpackMvvm (not served): request() on BaseViewModel and parseState() on the screen bases.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import org.json.JSONException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private const val DEFAULT_LOADING = "请求网络中..."

/**
 * Runs [block] on IO and posts the outcome to [resultState]: Success with the data when the server
 * reports success, otherwise Error. With [isShowDialog], Loading is posted first (parseState then
 * shows the dialog and hides it on the outcome).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
    resultState.value = try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSucces()) ResultState.onAppSuccess(response.getResponseData())
        else ResultState.onAppError(serverError(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.onAppError(e.toAppException())
    }
}

/**
 * Runs [block] on IO and calls [success] with the data or [error] with the failure, on the main
 * thread. With [isShowDialog] the loading dialog is shown meanwhile through loadingChange.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(e.toAppException())
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    if (!response.isSucces()) {
        error(serverError(response))
        return@launch
    }
    try {
        success(response.getResponseData())
    } catch (e: Exception) {
        // Gson can leave a "non-null" field null; a bad payload fails the request, not the app.
        e.printStackTrace()
        error(e.toAppException())
    }
}

/** Dispatches [resultState] to the callbacks and shows/hides this screen's loading dialog. */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/** Dispatches [resultState] to the callbacks and shows/hides this page's loading dialog. */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

private fun <T> dispatchState(
    resultState: ResultState<T>,
    show: (String) -> Unit,
    dismiss: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            show(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismiss()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismiss()
            onError?.invoke(resultState.error)
        }
    }
}

private fun serverError(response: BaseResponse<*>) =
    AppException(response.getResponseCode(), response.getResponseMsg())

/** A local failure as an AppException with a message fit for a toast. */
private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is SocketTimeoutException -> AppException(ERROR_TIMEOUT, "网络连接超时，请稍后重试", this)
    is UnknownHostException, is ConnectException -> AppException(ERROR_NETWORK, "网络连接失败，请检查网络", this)
    is retrofit2.HttpException -> AppException(code(), "网络错误（${code()}）", this)
    is JsonParseException, is JSONException -> AppException(ERROR_PARSE, "数据解析错误", this)
    is IOException -> AppException(ERROR_NETWORK, "网络连接错误，请稍后重试", this)
    else -> AppException(ERROR_UNKNOWN, "未知错误：${message ?: javaClass.simpleName}", this)
}

// Codes for failures that never reached a server answer; negative so none equals a server code.
private const val ERROR_UNKNOWN = -1
private const val ERROR_PARSE = -2
private const val ERROR_NETWORK = -3
private const val ERROR_TIMEOUT = -4
