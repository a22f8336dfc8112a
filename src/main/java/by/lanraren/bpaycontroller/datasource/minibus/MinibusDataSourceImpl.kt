/*
 * Carries out the minibus operations against MiniBusApi, sending a Bearer header built from the
 * token stored in SharedPreferences with each request. Three methods map their request DTO where
 * needed and hand the API call, plus a response mapper, to BaseNetworkDataSource.invoke, which
 * produces the ResultNetwork. closeMinibusShift runs its call itself, because there is no body to
 * map, and turns each exception type into a result. updateMeter reads vehicle and driver ids from
 * SharedPreferences instead of taking them as parameters, so they must be stored before it is
 * called.
 */
package by.lanraren.bpaycontroller.datasource.minibus

import android.content.SharedPreferences

import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto
import by.lanraren.bpaycontroller.mappers.minibus.MeterResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.MinibusOpenShiftRequestDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.UpdateMeterRequestDtoMapper
import by.lanraren.bpaycontroller.mappers.toListMapper
import by.lanraren.bpaycontroller.network.MiniBusApi
import by.lanraren.bpaycontroller.utils.getAuditorId
import by.lanraren.bpaycontroller.utils.getToken
import by.lanraren.bpaycontroller.utils.getVehicleId

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * The two request mappers turn DTOs into API bodies, and meterResponseToDtoMapper turns API meter
 * responses into Meter.
 */
class MinibusDataSourceImpl(
    private val miniBusApi: MiniBusApi,
    private val baseNetworkDataSource: BaseNetworkDataSource,
    private val meterResponseToDtoMapper: MeterResponseToDtoMapper,
    private val updateMeterRequestDtoMapper: UpdateMeterRequestDtoMapper,
    private val minibusOpenShiftRequestDtoMapper: MinibusOpenShiftRequestDtoMapper,
    private val sharedPreferences: SharedPreferences
) : MinibusDataSource {

    override suspend fun closeMinibusShift(vehicleId: Int, driverId: Int): ResultNetwork<Unit> {
        // The request is kept as a lambda so that the same call can be handed to
        // handleErrorEmptyResponse on an HTTP error.
        val call: suspend () -> Unit = {
            miniBusApi.closeMinibusShift(
                token = "Bearer ${sharedPreferences.getToken()}",
                vehicleId = vehicleId,
                driverId = driverId
            )
        }
        // The response has no body, so success is reported as soon as the call returns
        return try {
            call()
            ResultNetwork.Success(Unit)
        } catch (e: HttpException) {
            // An HttpException means the server answered with an error status; the result is
            // whatever handleErrorEmptyResponse builds from the exception and the call.
            baseNetworkDataSource.handleErrorEmptyResponse(e, call)
        } catch (e: SocketTimeoutException) {
            // The specific exception types are caught first; CancellationException must come
            // before the general Exception catch because it is a subclass of Exception and would
            // otherwise be turned into a NetworkError.
            ResultNetwork.Error.NetworkError(
                message = "\u0412\u043e\u0437\u043d\u0438\u043a\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u043a \u0441\u0435\u0440\u0432\u0435\u0440\u0443 \u041e\u043f\u043b\u0430\u0442\u0438"
            )
        } catch (e: ConnectException) {
            ResultNetwork.Error.NetworkError(
                message = "\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0441\u0435\u0442\u0438 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442."
            )
        } catch (e: UnknownHostException) {
            // Uses the same message as ConnectException, so an unresolved host is reported just
            // like a refused connection.
            ResultNetwork.Error.NetworkError(
                message = "\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0441\u0435\u0442\u0438 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442."
            )
        } catch (e: CancellationException) {
            // A cancelled caller is not a network failure, so the cancellation goes on up.
            throw e
        } catch (e: Exception) {
            // Any other Exception also becomes a NetworkError, so only cancellation and throwables
            // outside Exception leave this method.
            ResultNetwork.Error.NetworkError(
                message = "\u0421\u0435\u0440\u0432\u0438\u0441 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u0447\u0435\u0440\u0435\u0437 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043c\u0438\u043d\u0443\u0442"
            )
        }
    }

    /**
     * Mapping runs outside the invoke block, so anything it throws leaves this method instead of
     * becoming a ResultNetwork.
     */
    override suspend fun openMinibusShift(requestBody: MinibusOpenShiftRequestDto): ResultNetwork<List<Meter>> {
        val body = minibusOpenShiftRequestDtoMapper.map(requestBody)
        // toListMapper applies the single-meter mapper to the list of meters the server returns
        // for an opened shift.
        return baseNetworkDataSource.invoke(meterResponseToDtoMapper.toListMapper()) {
            miniBusApi.openMinibusShift(
                token = "Bearer ${sharedPreferences.getToken()}",
                body = body
            )
        }
    }

    override suspend fun updateMeter(updateMeterRequestDto: UpdateMeterRequestDto): ResultNetwork<Meter> {
        // As in openMinibusShift, this mapping runs before invoke and outside its handling.
        val updateMeterRequest = updateMeterRequestDtoMapper.map(updateMeterRequestDto)
        return baseNetworkDataSource.invoke(meterResponseToDtoMapper) {
            // The vehicle id and driver id come from SharedPreferences rather than the DTO, and
            // the stored auditor id is sent as driverId.
            miniBusApi.updateMeter(
                token = "Bearer ${sharedPreferences.getToken()}",
                vehicleId = sharedPreferences.getVehicleId(),
                driverId = sharedPreferences.getAuditorId(),
                meterRequest = updateMeterRequest
            )
        }
    }

    override suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>> =
        baseNetworkDataSource.invoke(meterResponseToDtoMapper.toListMapper()) {
            // Unlike updateMeter, the ids come from the request DTO, together with latitude and
            // longitude, which are sent as lat and lng.
            miniBusApi.getMeters(
                token = "Bearer ${sharedPreferences.getToken()}",
                vehicleId = metersRequestDto.vehicleId,
                driverId = metersRequestDto.driverId,
                lat = metersRequestDto.latitude,
                lng = metersRequestDto.longitude
            )
        }

}
