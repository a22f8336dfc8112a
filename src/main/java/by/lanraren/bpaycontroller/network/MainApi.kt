/*
 * Declares the Retrofit endpoints for inspector, minibus and driver operations. Retrofit builds
 * the implementation, and each suspend method makes one HTTP call and returns the parsed body.
 * Most calls take the Authorization header value as an argument from the caller. The
 * identification and registration calls take no header and return the IdentificationResponse that
 * IdentificationResponseToDtoMapper converts.
 */
package by.lanraren.bpaycontroller.network

import by.lanraren.bpaycontroller.network.request.BlockTransportRequest
import by.lanraren.bpaycontroller.network.request.minibus.BindDriverRequest
import by.lanraren.bpaycontroller.network.response.AvailableCarParkResponse
import by.lanraren.bpaycontroller.network.response.ControllerQRInfoResponse
import by.lanraren.bpaycontroller.network.response.TicketResponse
import by.lanraren.bpaycontroller.network.response.VehicleInfoResponse
import by.lanraren.bpaycontroller.network.response.auth.IdentificationResponse
import by.lanraren.bpaycontroller.network.response.minibus.BindDriverResponse
import by.lanraren.bpaycontroller.network.response.minibus.MeterResponse
import by.lanraren.bpaycontroller.network.response.transport.BlockTransportResponse
import by.lanraren.bpaycontroller.network.response.transport.TransportInfoResponse
import by.lanraren.bpaycontroller.network.response.transport.UnblockTransportResponse
import by.lanraren.bpaycontroller.network.response.transport.check.CheckTicketResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApi {

    /**
     * Returns only tickets, as a bare list. getTicketsAndTravelCard takes the same arguments and
     * returns tickets and travel cards together in one CheckTicketResponse, which
     * CheckTicketResponseMapper converts.
     */
    @Deprecated("Instead of this use getTicketsAndTravelCard() method")
    @GET("inspector/tickets")
    suspend fun getTickets(
        @Header("Authorization") token: String,
        @Query("vehicleId") vehicleId: Int,
        @Query("phone") phone: String
    ): List<TicketResponse>

    @GET("inspector/ticketsandtravelcards")
    suspend fun getTicketsAndTravelCard(
        @Header("Authorization") token: String,
        @Query("vehicleId") vehicleId: Int,
        @Query("phone") phone: String
    ): CheckTicketResponse

    @GET("inspector/qr")
    suspend fun getControllerQRInfo(
        @Header("Authorization") token: String
    ): ControllerQRInfoResponse

    /**
     * The scanned QR text goes in the query string, so Retrofit percent-encodes it.
     */
    @GET("inspector/vehicles")
    suspend fun getTransportInfo(
        @Header("Authorization") token: String,
        @Query("scannedQR") scannedQR: String
    ): TransportInfoResponse

    /**
     * With encoded = true, vehicleNumber is inserted into the path as is. A slash or space in it
     * changes or breaks the URL, so callers must pass a value that is already URL-safe.
     */
    @GET("inspector/autoparks/{autoparkId}/vehicles/{vehicleNumber}")
    suspend fun getVehicleInformation(
        @Header("Authorization") token: String,
        @Path(value = "autoparkId", encoded = true) autoparkId: Int,
        @Path(value = "vehicleNumber", encoded = true) vehicleNumber: String
    ): VehicleInfoResponse

    @GET("inspector/autoparks")
    suspend fun getAvailableCarParks(
        @Header("Authorization") token: String,
        @Query("city") city: String
    ): List<AvailableCarParkResponse>

    @GET("inspector/cities")
    suspend fun getAvailableCities(
        @Header("Authorization") token: String
    ): List<String>

    /**
     * Unblock uses PATCH and block uses POST, but both send the same BlockTransportRequest body.
     */
    @PATCH("inspector/unblock")
    suspend fun unblockTransport(
        @Header("Authorization") token: String,
        @Body blockTransportRequest: BlockTransportRequest
    ): UnblockTransportResponse

    /**
     * Only blocking needs a validationCode, which is sent as a query parameter alongside the body.
     */
    @POST("inspector/block")
    suspend fun blockTransport(
        @Header("Authorization") token: String,
        @Query("validationCode") validationCode: String,
        @Body blockTransportRequest: BlockTransportRequest
    ): BlockTransportResponse


    /**
     * Takes no Authorization header, so it can run before any token exists. scannedQR, code and
     * appId all travel in the query string.
     */
    @POST("inspector/identification")
    suspend fun identification(
        @Query("scannedQR") scannedQR: String,
        @Query("code") code: String,
        @Query("appId") appId: String,
    ): IdentificationResponse


    @FormUrlEncoded
    @POST("inspector/registration")
    suspend fun registration(
        @Query("scannedQR") scannedQR: String,
        @Query("code") code: String,
        @Query("appId") appId: String,
        @Field("password") password: String,
    ): IdentificationResponse


    /**
     * Both passwords are sent as form fields in the body, and the reply reuses
     * IdentificationResponse.
     */
    @FormUrlEncoded
    @POST("inspector/changepassword")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): IdentificationResponse


    /**
     * Fetches meters for one vehicle and driver pair, with latitude and longitude as query values.
     * It works like MiniBusApi.getMeters but uses a different path.
     */
    @GET("minibus/{vehicleId}/drivers/{driverId}/meters")
    suspend fun getMeters(
        @Header("Authorization") token: String,
        @Path(value = "vehicleId", encoded = true) vehicleId: Int,
        @Path(value = "driverId", encoded = true) driverId: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): List<MeterResponse>


    /**
     * The binding goes in the request body, serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST("driver/drive")
    suspend fun bindDriver(
        @Header("Authorization") token: String,
        @Body bindDriverRequest: BindDriverRequest
    ): BindDriverResponse


}
