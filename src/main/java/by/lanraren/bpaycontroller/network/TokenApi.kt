/*
 * Declares the OAuth token calls. getToken exchanges a username and password for an
 * AccessTokenResponse, refreshToken trades a refresh token for a new response, and revoke ends an
 * access token. All three send form-encoded fields.
 */
package by.lanraren.bpaycontroller.network

import by.lanraren.bpaycontroller.network.response.AccessTokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApi {

    /**
     * Kotlin default arguments fill in Content-Type and grant_type. Callers normally pass only the
     * Authorization header, auditorId and credentials, and must handle a nullable result.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getToken(
        @Header("Authorization") header: String,
        @Header("Content-Type") ct: String = "application/x-www-form-urlencoded",
        @Field("grant_type") grantType: String = "password",
        @Field("auditorId") auditorId: Int,
        @Field("username") username: String,
        @Field("password") password: String
    ): AccessTokenResponse?

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Header("Authorization") header: String,
        @Header("Content-Type") ct: String = "application/x-www-form-urlencoded",
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("auditorId") auditorId: Int
    ): AccessTokenResponse

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "revoke", hasBody = true)
    suspend fun revoke(
        @Header("Authorization") header: String,
        @Header("Content-Type") ct: String = "application/x-www-form-urlencoded",
        @Field("grant_type") grantType: String = "access_token",
        @Field("access_token") token: String
    )
}
