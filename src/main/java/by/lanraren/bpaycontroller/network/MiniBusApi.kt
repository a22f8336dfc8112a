/*
 * Declares Retrofit endpoints for the meters of a minibus shift. POST opens a shift, PUT updates a
 * meter, GET reads meters and DELETE closes the shift. The last three are addressed by vehicle and
 * driver ids in the path, inserted without encoding.
 */
package by.lanraren.bpaycontroller.network

import by.lanraren.bpaycontroller.network.request.minibus.MinibusOpenShiftRequest
import by.lanraren.bpaycontroller.network.request.minibus.UpdateMeterRequest
import by.lanraren.bpaycontroller.network.response.minibus.MeterResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MiniBusApi {

    @POST("meters")
    suspend fun openMinibusShift(@Header("Authorization") token: String, @Body body: MinibusOpenShiftRequest): List<MeterResponse>

    /**
     * Returns the single updated meter, while opening a shift returns the whole list.
     */
    @PUT("meters/vehicles/{vehicleId}/drivers/{driverId}")
    suspend fun updateMeter(@Header("Authorization") token: String, @Path(value = "vehicleId", encoded = true) vehicleId: Int, @Path(value = "driverId", encoded = true) driverId: Int, @Body meterRequest: UpdateMeterRequest): MeterResponse

    /**
     * Returns Unit, so any response body is discarded. Failure shows up only as the exception
     * Retrofit throws for an unsuccessful HTTP status.
     */
    @DELETE("meters/vehicles/{vehicleId}/drivers/{driverId}")
    suspend fun closeMinibusShift(@Header("Authorization") token: String, @Path(value = "vehicleId", encoded = true) vehicleId: Int, @Path(value = "driverId", encoded = true) driverId: Int)

    /**
     * Latitude and longitude are sent as query parameters.
     */
    @GET("meters/vehicles/{vehicleId}/drivers/{driverId}")
    suspend fun getMeters(@Header("Authorization") token: String, @Path(value = "vehicleId", encoded = true) vehicleId: Int, @Path(value = "driverId", encoded = true) driverId: Int, @Query("lat") lat: Double, @Query("lng") lng: Double): List<MeterResponse>

}
