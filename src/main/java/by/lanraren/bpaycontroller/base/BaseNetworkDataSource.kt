/*
 * Runs Retrofit calls and turns their outcome into ResultNetwork values instead of letting
 * exceptions escape. The invoke overloads run a call and, for a result, pass it through a Mapper.
 * An HTTP 401 triggers a single token refresh through TokenApi. The new tokens are written to
 * SharedPreferences, and the call is repeated through invokeWithoutToken or an inner try, so a
 * second 401 is not refreshed again. Other HTTP errors have their body parsed with Moshi into a
 * code and a Russian user message, and network exceptions become fixed Russian messages.
 */
package by.lanraren.bpaycontroller.base

import android.content.SharedPreferences
import android.util.Base64
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.TokenApi
import by.lanraren.bpaycontroller.network.response.error.ErrorResponseJsonAdapter
import by.lanraren.bpaycontroller.utils.getInspectorId
import by.lanraren.bpaycontroller.utils.getRefreshToken
import by.lanraren.bpaycontroller.utils.setRefreshToken
import by.lanraren.bpaycontroller.utils.setToken
import com.squareup.moshi.Moshi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no mutable state of its own; the tokens and the inspector id are read from and written to
 * the given SharedPreferences.
 */
class BaseNetworkDataSource(
    private val moshi: Moshi,
    private val tokenApi: TokenApi,
    private val sharedPreferences: SharedPreferences
) {


    /**
     * Handles an HttpException from invoke for calls with a mapped result, so a 401 leads to
     * refreshToken and any other status leads to the parsed error body.
     */
    private suspend fun <F, T> handleErrorResponse(
        error: HttpException,
        modelMapper: Mapper<F, T>,
        method: suspend () -> F
    ): ResultNetwork<T> {
        return try {
            // Only 401 leads to a refresh; a 403 or 500 goes to the body-parsing branch.
            if (error.code() == 401) {
                refreshToken(modelMapper, method)
            } else {
                // A new adapter is built for each error, using the shared Moshi instance.
                val errorResponseJsonParser = ErrorResponseJsonAdapter(moshi)
                val errorResponse = errorResponseJsonParser.fromJson(
                    error.response()?.errorBody()?.string()!!
                )
                // A field missing from the body becomes an empty string, so a body of {} yields
                // NetworkError("", "") rather than the generic message.
                ResultNetwork.Error.NetworkError(
                    errorResponse?.internalCode ?: "",
                    errorResponse?.userMessage?.langRu ?: ""
                )
            }
        } catch (e: Exception) {
            // Catches anything from the branches above, such as a response with no error body (the
            // !! throws) or JSON the adapter rejects, and reports the generic "service temporarily
            // unavailable" message.
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }
    }

    /**
     * Same as handleErrorResponse but for calls that return Unit; it is public, so callers may
     * also use it directly with their own HttpException.
     */
    suspend fun handleErrorEmptyResponse(
        error: HttpException,
        method: suspend () -> Unit
    ): ResultNetwork<Unit> {
        try {
            // The return sits inside the try, so an exception in either branch falls to the catch
            // below.
            return if (error.code() == 401) {
                refreshTokenForEmpty(method)
            } else {
                val errorResponseJsonParser = ErrorResponseJsonAdapter(moshi)
                val errorResponse = errorResponseJsonParser.fromJson(
                    error.response()?.errorBody()?.string()!!
                )
                ResultNetwork.Error.NetworkError(
                    errorResponse?.internalCode ?: "",
                    errorResponse?.userMessage?.langRu ?: ""
                )
            }
        } catch (e: Exception) {
            return ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }
    }


    // Refreshes the stored tokens and then repeats the request
    private suspend fun <F, T> refreshToken(
        modelMapper: Mapper<F, T>,
        callApi: suspend () -> F
    ): ResultNetwork<T> =
        try {
            // The refresh request, the preference writes and the repeated call all run on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                // Builds the Basic authorization value by Base64-encoding the client credentials
                // string; NO_WRAP keeps the result on one line, as a header value needs.
                val encodeClient = String(
                    Base64.encode("<CLIENT_ID>:<CLIENT_SECRET>".toByteArray(), Base64.NO_WRAP)
                )
                // Sends the stored refresh token and inspector id. An HttpException here is
                // handled by the catches below and not by handleErrorResponse.
                tokenApi.refreshToken(
                    header = "Basic $encodeClient",
                    refreshToken = sharedPreferences.getRefreshToken(),
                    auditorId = sharedPreferences.getInspectorId()
                ).apply {
                    // A null token in the response is stored as an empty string. The writes happen
                    // before the repeat, so the new values are already in preferences when callApi
                    // runs again.
                    sharedPreferences.setToken(accessToken ?: "")
                    sharedPreferences.setRefreshToken(refreshToken ?: "")
                }
                // The repeated call goes through invokeWithoutToken, which catches its own errors. A
                // second 401 is then reported as an error instead of refreshing again, and the
                // catches below only see failures of the refresh call.
                invokeWithoutToken(modelMapper, callApi)
            }
        } catch (error: HttpException) {
            // A 400 or 401 from the refresh call itself is reported as ErrorRefreshToken, which
            // callers can tell apart from ordinary NetworkError values.
            if (error.code() == 400 || error.code() == 401) {
                ResultNetwork.Error.ErrorRefreshToken("error refresh token")
            } else
                handleBaseResponse(error)
        } catch (error: SocketTimeoutException) {
            // These catches handle failures of the refresh request only, and map them to the same
            // messages that invoke uses.
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (error: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (error: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }


    /**
     * Unit counterpart of refreshToken. Here withContext wraps the try instead of the reverse, so
     * the error mapping also runs on the IO dispatcher.
     */
    private suspend fun refreshTokenForEmpty(
        callApi: suspend () -> Unit
    ): ResultNetwork<Unit> =
        withContext(Dispatchers.IO) {
            // Uses the same header and preference keys as refreshToken, and stores null tokens as
            // empty strings the same way.
            try {
                val encodeClient = String(
                    Base64.encode("<CLIENT_ID>:<CLIENT_SECRET>".toByteArray(), Base64.NO_WRAP)
                )
                tokenApi.refreshToken(
                    header = "Basic $encodeClient",
                    refreshToken = sharedPreferences.getRefreshToken(),
                    auditorId = sharedPreferences.getInspectorId()
                ).apply {
                    sharedPreferences.setToken(accessToken ?: "")
                    sharedPreferences.setRefreshToken(refreshToken ?: "")
                }
                // This inner try sends an HTTP error from the repeated call to handleBaseResponse,
                // so a second 401 is reported as an error instead of refreshing again. Without it,
                // the outer catch would treat a 400 or 401 from that call as a failed refresh.
                try {
                    // For example: a 401, then a refresh that succeeds, then a repeat that also
                    // fails with 401. The repeat's error is passed to handleBaseResponse and
                    // becomes NetworkError built from its body, not ErrorRefreshToken.
                    callApi.invoke()
                    ResultNetwork.Success(Unit)
                } catch (error: HttpException) {
                    handleBaseResponse(error)
                }
            } catch (error: HttpException) {
                // A non-HTTP exception from the repeated call is not caught by the inner try and
                // lands in the catches below.
                if (error.code() == 400 || error.code() == 401) {
                    ResultNetwork.Error.ErrorRefreshToken("error refresh token")
                } else
                    handleBaseResponse(error)
            } catch (error: SocketTimeoutException) {
                ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
            } catch (error: ConnectException) {
                ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
            } catch (error: UnknownHostException) {
                ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
            } catch (e: Exception) {
                ResultNetwork.Error.NetworkError(
                    message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
                )
            }
        }

    /**
     * Main entry for calls with a result. It runs method once, maps the result, and hands HTTP
     * errors to handleErrorResponse, which may run method a second time after a refresh.
     */
    suspend operator fun <F, T> invoke(
        modelMapper: Mapper<F, T>,
        method: suspend () -> F
    ): ResultNetwork<T> =
        try {
            // A mapper exception is caught by the last catch and reported as the generic message.
            ResultNetwork.Success(modelMapper.map(method()))
        } catch (error: HttpException) {
            // The same lambda is passed on so that it can be repeated after a refresh.
            handleErrorResponse(error, modelMapper, method)
        } catch (error: SocketTimeoutException) {
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (error: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (error: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }


    /**
     * Entry for calls with no body; a success becomes Success(Unit).
     */
    suspend operator fun invoke(
        method: suspend () -> Unit
    ): ResultNetwork<Unit> =
        try {
            // method.invoke() returns Unit, so this is Success(Unit).
            ResultNetwork.Success(method.invoke())
        } catch (error: HttpException) {
            handleErrorEmptyResponse(error, method)
        } catch (error: SocketTimeoutException) {
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (error: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (error: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }




    /**
     * Runs a mapped call with no refresh on 401: every HTTP error goes straight to
     * handleBaseResponse. refreshToken also uses this for its repeat.
     */
    suspend fun <F, T> invokeWithoutToken(
        modelMapper: Mapper<F, T>,
        method: suspend () -> F
    ): ResultNetwork<T> =
        try {
            // The catch order differs from invoke, but the caught types do not overlap, so the
            // mapping is the same.
            ResultNetwork.Success(modelMapper.map(method()))
        } catch (error: SocketTimeoutException) {
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (error: HttpException) {
            // A 401 here is parsed like any other error body and never starts a refresh.
            handleBaseResponse(error)
        } catch (error: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (error: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }




    /**
     * Unit version of invokeWithoutToken, with the same rule of no refresh on any HTTP status.
     */
    suspend fun invokeWithoutToken(
        method: suspend () -> Unit
    ): ResultNetwork<Unit> =
        try {
            ResultNetwork.Success(method.invoke())
        } catch (error: HttpException) {
            handleBaseResponse(error)
        } catch (error: SocketTimeoutException) {
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (error: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (error: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }


    /**
     * Turns an HTTP error body into NetworkError, whatever the status code; it is public and
     * returns the Error type, so it can never yield Success.
     */
    fun handleBaseResponse(error: HttpException): ResultNetwork.Error {
        return try {
            val errorResponseJsonParser = ErrorResponseJsonAdapter(moshi)
            // Both a null response and a null body throw here and end in the catch below.
            val errorResponse = errorResponseJsonParser.fromJson(
                error.response()!!.errorBody()?.string()!!
            )
            ResultNetwork.Error.NetworkError(
                errorResponse?.internalCode ?: "",
                errorResponse?.userMessage?.langRu ?: ""
            )
        } catch (e: Exception) {
            // A missing or unreadable body gives the same generic message as the other handlers.
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }
    }


}
