/*
 * Fetches, refreshes and revokes access tokens through TokenApi. Each call sends the app's client
 * id and secret from BuildConfig as an HTTP Basic authorization header. getToken and refreshToken
 * run inside baseNetworkDataSource with the access-token mapper, which builds their results.
 * revoke catches its own failures and turns them into ResultNetwork errors. refreshToken and
 * revoke read the inspector id and the current token from SharedPreferences, so those values must
 * already be saved there.
 */
package by.lanraren.bpaycontroller.datasource.token

import android.content.SharedPreferences
import android.util.Base64

import by.lanraren.bpaycontroller.BuildConfig
import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.mappers.response.AccessTokenResponseToDtoMapper
import by.lanraren.bpaycontroller.network.TokenApi
import by.lanraren.bpaycontroller.utils.getInspectorId
import by.lanraren.bpaycontroller.utils.getToken

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class TokenDataSourceImpl(
    private val tokenApi: TokenApi,
    private val sharedPreferences: SharedPreferences,
    private val baseNetworkDataSource: BaseNetworkDataSource,
    private val accessTokenResponseToDtoMapper: AccessTokenResponseToDtoMapper
) : TokenDataSource {
    // Each request is authorized with the client credentials as HTTP Basic
    override suspend fun getToken(
        userName: String,
        password: String,
        inspectorId: Int
    ) = baseNetworkDataSource(accessTokenResponseToDtoMapper) {
        // The header value is the Base64 of "id:secret" encoded with NO_WRAP, so no line break
        // ends up inside the header.
        tokenApi.getToken(
            "Basic ${
                String(
                    Base64.encode(
                        "${BuildConfig.CLIENT_ID}:${BuildConfig.CLIENT_SECRET}".toByteArray(),
                        Base64.NO_WRAP
                    )
                )
            }",
            auditorId = inspectorId,
            username = userName,
            password = password
        )!!
    }

    override suspend fun refreshToken(refreshToken: String) = baseNetworkDataSource(accessTokenResponseToDtoMapper) {
        // Unlike getToken, the auditor id comes from the stored inspector id rather than from a
        // parameter.
        tokenApi.refreshToken(
            "Basic ${
                String(
                    Base64.encode(
                        "${BuildConfig.CLIENT_ID}:${BuildConfig.CLIENT_SECRET}".toByteArray(),
                        Base64.NO_WRAP
                    )
                )
            }",
            refreshToken = refreshToken,
            auditorId = sharedPreferences.getInspectorId()
        )
    }

    /**
     * Revoke has no response body to map, so it succeeds with Unit once the call returns without
     * throwing.
     */
    override suspend fun revoke(): ResultNetwork<Unit> =
        try {
            tokenApi.revoke(
                "Basic ${
                    String(
                        Base64.encode(
                            "${BuildConfig.CLIENT_ID}:${BuildConfig.CLIENT_SECRET}".toByteArray(),
                            Base64.NO_WRAP
                        )
                    )
                }",
                token = sharedPreferences.getToken()
            )
            ResultNetwork.Success(Unit)
        } catch (e: HttpException) {
            // HTTP error statuses go to the shared base handler, so this call gets the same error
            // mapping as the mapped calls.
            baseNetworkDataSource.handleBaseResponse(e)
        } catch (e: SocketTimeoutException) {
            ResultNetwork.Error.NetworkError(message = "Возникла ошибка при подключении к серверу Оплати")
        } catch (e: ConnectException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: UnknownHostException) {
            ResultNetwork.Error.NetworkError(message = "Отсутствует подключение к сети интернет.")
        } catch (e: Exception) {
            // Exception is caught last so the specific handlers above match first: timeouts get a
            // server-connection message, connect and unknown-host failures get a no-internet
            // message, and anything else gets a generic service-unavailable message.
            ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут"
            )
        }
}
