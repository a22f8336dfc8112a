/*
 * Implements MainDataSource by turning each call into one MainApi request and wrapping the mapped
 * reply in a ResultNetwork. Most methods pass a response mapper and a request lambda to
 * baseNetworkDataSource.invoke, and build a bearer header from the token stored in
 * sharedPreferences. identification and registration instead call the API directly with no header
 * and translate exceptions themselves, passing HTTP errors to handleBaseResponse. bindDriver also
 * reads the auditor and vehicle ids from those preferences, and no other state is kept between
 * calls.
 */
package by.lanraren.bpaycontroller.datasource.main

import android.content.SharedPreferences

import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.data.AvailableCarParkDto
import by.lanraren.bpaycontroller.data.ControllerQRInfoDto
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.TicketDto
import by.lanraren.bpaycontroller.data.VehicleInfoDto
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.data.minibus.BindDriver
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.transport.BlockTransportDto
import by.lanraren.bpaycontroller.data.transport.TransportInfoDto
import by.lanraren.bpaycontroller.data.transport.UnblockTransportDto
import by.lanraren.bpaycontroller.data.transport.check.CheckTickets
import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.mappers.toListMapper
import by.lanraren.bpaycontroller.mappers.minibus.BindDriverResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.MeterResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.request.BlockTransportRequestDtoToRequestMapper
import by.lanraren.bpaycontroller.mappers.response.AvailableCarParkResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.BlockTransportResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.ControllerQRInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.TicketResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.TransportInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.UnblockTransportResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.VehicleInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.check.CheckTicketResponseMapper
import by.lanraren.bpaycontroller.mappers.response.identification.IdentificationResponseToDtoMapper
import by.lanraren.bpaycontroller.network.MainApi
import by.lanraren.bpaycontroller.network.request.minibus.BindDriverRequest
import by.lanraren.bpaycontroller.utils.getAuditorId
import by.lanraren.bpaycontroller.utils.getToken
import by.lanraren.bpaycontroller.utils.getVehicleId

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Every dependency arrives through the constructor, with one mapper per response shape that turns
 * API responses into the DTOs the interface returns. sharedPreferences is the only source of the
 * token and of the ids used by bindDriver.
 */
internal class MainDataSourceImpl(
    private val mainApi: MainApi,
    private val baseNetworkDataSource: BaseNetworkDataSource,

    private val blockTransportResponseToDtoMapper: BlockTransportResponseToDtoMapper,
    private val blockTransportRequestDtoToRequestMapper: BlockTransportRequestDtoToRequestMapper,
    private val unblockTransportResponseToDtoMapper: UnblockTransportResponseToDtoMapper,
    private val identificationResponseToDtoMapper: IdentificationResponseToDtoMapper,
    private val transportInfoResponseToDtoMapper: TransportInfoResponseToDtoMapper,
    private val controllerQRInfoResponseToDtoMapper: ControllerQRInfoResponseToDtoMapper,
    private val ticketResponseToDtoMapper: TicketResponseToDtoMapper,
    private val meterResponseToDtoMapper: MeterResponseToDtoMapper,
    private val bindDriverResponseToDtoMapper: BindDriverResponseToDtoMapper,
    private val checkTicketResponseMapper: CheckTicketResponseMapper,
    private val availableCarParkResponseToDtoMapper: AvailableCarParkResponseToDtoMapper,
    private val vehicleInfoResponseToDtoMapper: VehicleInfoResponseToDtoMapper,
    private val availableCitiesMapper: AvailableCitiesMapper,
    private val sharedPreferences: SharedPreferences
) : MainDataSource {

    /**
     * validationCode is sent as a separate query argument; the mapped body carries only the vehicle
     * and its position. unblockTransport sends only the body.
     */
    override suspend fun blockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<BlockTransportDto> {
        // The header string is built inside the lambda, so the token is read from
        // sharedPreferences when the lambda runs rather than when this object is made, and a token
        // stored later is picked up by the next call.
        return baseNetworkDataSource.invoke(blockTransportResponseToDtoMapper) {
            // The argument order is header, validation code, then mapped body, matching the
            // positional parameters of MainApi.blockTransport.
            mainApi.blockTransport(
                "Bearer ${sharedPreferences.getToken()}",
                blockTransportRequestDto.validationCode,
                blockTransportRequestDtoToRequestMapper.map(blockTransportRequestDto)
            )
        }
    }

    /**
     * Reuses the block request DTO and the same request mapper as blockTransport, so both
     * endpoints receive the same body shape; only the response mapper differs.
     */
    override suspend fun unblockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<UnblockTransportDto> {
        return baseNetworkDataSource.invoke(unblockTransportResponseToDtoMapper) {
            mainApi.unblockTransport(
                "Bearer ${sharedPreferences.getToken()}",
                blockTransportRequestDtoToRequestMapper.map(blockTransportRequestDto)
            )
        }
    }

    /**
     * Sends no bearer header and handles failures inline instead of going through invoke.
     */
    override suspend fun identification(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> {
        try {
            // The mapper call sits inside the try, so an exception thrown while mapping the
            // response falls to the final Exception branch and becomes the generic message instead
            // of escaping to the caller.
            return identificationResponseToDtoMapper.map(
                (mainApi.identification(
                    scannedQR = authRequestDto.scannedQR,
                    code = authRequestDto.code,
                    appId = authRequestDto.appId
                ))
            ).let {
                ResultNetwork.Success(it)
            }
        } catch (e: SocketTimeoutException) {
            // A timeout gets its own message, distinct from the one shared by ConnectException and
            // UnknownHostException.
            return ResultNetwork.Error.NetworkError(
                message = "Возникла ошибка при подключении к серверу Оплати"
            )
        } catch (e: HttpException) {
            // HTTP error statuses are left to baseNetworkDataSource.handleBaseResponse, which
            // builds the result from the HttpException.
            return baseNetworkDataSource.handleBaseResponse(e)
        } catch (t: ConnectException) {
            // A refused connection and a failed host lookup both end up here with one shared
            // message.
            return ResultNetwork.Error.NetworkError(
                message = "Отсутствует подключение к сети интернет.",
            )
        } catch (ex: UnknownHostException) {
            return ResultNetwork.Error.NetworkError(
                message = "Отсутствует подключение к сети интернет.",
            )
        } catch (throwable: Exception) {
            // Catch-all for anything else, including mapping failures. It must stay after the
            // specific catches, because the first matching catch wins.
            return ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут",
            )
        }
    }

    /**
     * Same flow, catch order and messages as identification, with the password added to the
     * request. It returns IdentificationDto through the same mapper.
     */
    override suspend fun registration(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> {
        try {
            return identificationResponseToDtoMapper.map(
                (mainApi.registration(
                    scannedQR = authRequestDto.scannedQR,
                    code = authRequestDto.code,
                    appId = authRequestDto.appId,
                    password = authRequestDto.password
                ))
            ).let {
                ResultNetwork.Success(it)
            }
        } catch (e: SocketTimeoutException) {
            return ResultNetwork.Error.NetworkError(
                message = "Возникла ошибка при подключении к серверу Оплати",
            )
        } catch (e: HttpException) {
            return baseNetworkDataSource.handleBaseResponse(e)
        } catch (t: ConnectException) {
            return ResultNetwork.Error.NetworkError(
                message = "Отсутствует подключение к сети интернет.",
            )
        } catch (ex: UnknownHostException) {
            return ResultNetwork.Error.NetworkError(
                message = "Отсутствует подключение к сети интернет.",
            )
        } catch (throwable: Exception) {
            return ResultNetwork.Error.NetworkError(
                message = "Сервис проверки временно недоступен. Повторите попытку через несколько минут",
            )
        }
    }

    /**
     * Both passwords are sent positionally after the header, and the identification mapper is
     * reused, so the result has the same IdentificationDto shape as identification and
     * registration.
     */
    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): ResultNetwork<IdentificationDto> {
        return baseNetworkDataSource.invoke(identificationResponseToDtoMapper) {
            mainApi.changePassword(
                "Bearer ${sharedPreferences.getToken()}",
                oldPassword,
                newPassword
            )
        }
    }

    /**
     * The scanned QR text is passed through unchanged.
     */
    override suspend fun getTransportInfo(scannedQR: String): ResultNetwork<TransportInfoDto> {
        return baseNetworkDataSource.invoke(transportInfoResponseToDtoMapper) {
            mainApi.getTransportInfo(
                "Bearer ${sharedPreferences.getToken()}",
                scannedQR
            )
        }
    }

    /**
     * toListMapper applies the single-ticket mapper to the list response, so the result is a List
     * of TicketDto.
     */
    override suspend fun getTickets(vehicleId: Int, phone: String): ResultNetwork<List<TicketDto>> {
        return baseNetworkDataSource.invoke(ticketResponseToDtoMapper.toListMapper()) {
            mainApi.getTickets(
                "Bearer ${sharedPreferences.getToken()}",
                vehicleId,
                phone
            )
        }
    }

    /**
     * Takes the same inputs as getTickets but calls a different endpoint, and
     * checkTicketResponseMapper produces one CheckTickets value instead of a list.
     */
    override suspend fun getTicketsAndTravelCard(
        vehicleId: Int,
        phone: String
    ): ResultNetwork<CheckTickets> {
        return baseNetworkDataSource.invoke(checkTicketResponseMapper) {
            mainApi.getTicketsAndTravelCard(
                "Bearer ${sharedPreferences.getToken()}",
                vehicleId,
                phone
            )
        }
    }

    /**
     * Takes no arguments, so the only thing identifying the caller in the request is the bearer
     * token.
     */
    override suspend fun getControllerQRInfo(): ResultNetwork<ControllerQRInfoDto> {
        return baseNetworkDataSource.invoke(controllerQRInfoResponseToDtoMapper) {
            mainApi.getControllerQRInfo("Bearer ${sharedPreferences.getToken()}")
        }
    }

    /**
     * The four DTO fields are sent positionally as vehicle id, driver id, latitude and longitude.
     * Their order must match MainApi.getMeters, because the compiler cannot catch two swapped
     * arguments of the same type.
     */
    override suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>> {
        return baseNetworkDataSource.invoke(meterResponseToDtoMapper.toListMapper()) {
            mainApi.getMeters(
                "Bearer ${sharedPreferences.getToken()}",
                metersRequestDto.vehicleId,
                metersRequestDto.driverId,
                metersRequestDto.latitude,
                metersRequestDto.longitude
            )
        }
    }

    override suspend fun bindDriver(): ResultNetwork<BindDriver> {
        // The request is built before invoke, so the auditor and vehicle ids are read once per
        // call when the method starts, while the token is read later inside the lambda.
        val request = BindDriverRequest(sharedPreferences.getAuditorId(), sharedPreferences.getVehicleId())
        return baseNetworkDataSource.invoke(bindDriverResponseToDtoMapper) {
            mainApi.bindDriver(
                "Bearer ${sharedPreferences.getToken()}",
                request
            )
        }
    }

    /**
     * Returns plain city names, produced by the list form of availableCitiesMapper.
     */
    override suspend fun getAvailableCities(): ResultNetwork<List<String>> {
        return baseNetworkDataSource.invoke(availableCitiesMapper.toListMapper()) {
            mainApi.getAvailableCities(
                "Bearer ${sharedPreferences.getToken()}"
            )
        }
    }

    /**
     * city is sent as given, with no trimming or checking here.
     */
    override suspend fun getAvailableCarParks(city: String): ResultNetwork<List<AvailableCarParkDto>> {
        return baseNetworkDataSource.invoke(availableCarParkResponseToDtoMapper.toListMapper()) {
            mainApi.getAvailableCarParks(
                "Bearer ${sharedPreferences.getToken()}",
                city
            )
        }
    }

    /**
     * autoparkId and vehicleNumber go positionally after the header, and the single response is
     * mapped to VehicleInfoDto.
     */
    override suspend fun getVehicleInformation(
        autoparkId: Int,
        vehicleNumber: String
    ): ResultNetwork<VehicleInfoDto> {
        return baseNetworkDataSource.invoke(vehicleInfoResponseToDtoMapper) {
            mainApi.getVehicleInformation(
                "Bearer ${sharedPreferences.getToken()}",
                autoparkId,
                vehicleNumber
            )
        }
    }

}
