/*
 * Implements MainRepository by forwarding each call to the injected MainDataSource with its
 * arguments unchanged and returning the data source's ResultNetwork as it is. No mapping, caching,
 * retry or error handling happens at this layer, so any exception the data source throws reaches
 * the caller. Nothing here switches dispatcher, so each suspend call runs in the caller's
 * coroutine context.
 */
package by.lanraren.bpaycontroller.repository.main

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
import by.lanraren.bpaycontroller.datasource.main.MainDataSource

/**
 * The data source is the only dependency and this class keeps no state of its own, so replacing
 * it, for example with a test double, changes the behavior of every method at once.
 */
class MainRepositoryImpl(private val mainDataSource: MainDataSource) : MainRepository {

    override suspend fun identification(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> =
        mainDataSource.identification(authRequestDto)

    override suspend fun registration(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> =
        mainDataSource.registration(authRequestDto)

    override suspend fun getTicketsAndTravelCard(vehicleId: Int, phone: String): ResultNetwork<CheckTickets> =
        mainDataSource.getTicketsAndTravelCard(vehicleId, phone)

    /**
     * Both passwords are passed through as given; no check that they differ or meet any rule is
     * made at this layer.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): ResultNetwork<IdentificationDto> =
        mainDataSource.changePassword(oldPassword, newPassword)

    override suspend fun getTickets(vehicleId: Int, phone: String): ResultNetwork<List<TicketDto>> =
        mainDataSource.getTickets(vehicleId, phone)

    override suspend fun getTransportInfo(scannedQR: String): ResultNetwork<TransportInfoDto> =
        mainDataSource.getTransportInfo(scannedQR)

    /**
     * blockTransport and unblockTransport receive the same request type, and which action happens
     * is decided only by which data source method is called.
     */
    override suspend fun blockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<BlockTransportDto> =
        mainDataSource.blockTransport(blockTransportRequestDto)

    override suspend fun unblockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<UnblockTransportDto> =
        mainDataSource.unblockTransport(blockTransportRequestDto)

    override suspend fun getControllerQRInfo(): ResultNetwork<ControllerQRInfoDto> =
        mainDataSource.getControllerQRInfo()

    override suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>> =
        mainDataSource.getMetersList(metersRequestDto)

    override suspend fun bindDriver(): ResultNetwork<BindDriver> =
        mainDataSource.bindDriver()

    override suspend fun getAvailableCities(): ResultNetwork<List<String>> =
        mainDataSource.getAvailableCities()

    override suspend fun getAvailableCarParks(city: String): ResultNetwork<List<AvailableCarParkDto>> =
        mainDataSource.getAvailableCarParks(city)

    /**
     * autoparkId and vehicleNumber go straight through; nothing here checks the number's format or
     * the id's range.
     */
    override suspend fun getVehicleInformation(
        autoparkId: Int,
        vehicleNumber: String
    ): ResultNetwork<VehicleInfoDto> =
        mainDataSource.getVehicleInformation(autoparkId, vehicleNumber)
}
