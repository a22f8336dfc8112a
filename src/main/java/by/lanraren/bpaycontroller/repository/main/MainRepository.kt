/*
 * Declares the suspend operations callers use for identification, registration, password change,
 * ticket and travel card checks, blocking and unblocking transport, meters, driver binding and
 * city, car park and vehicle lookups. Every result comes wrapped in ResultNetwork, so callers
 * inspect that wrapper rather than getting the payload directly; how success and failure are told
 * apart is defined by ResultNetwork, not here. MainRepositoryImpl is the implementation.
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

interface MainRepository {

    suspend fun identification(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto>

    suspend fun registration(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto>

    /**
     * Takes the same vehicleId and phone as getTickets but returns a CheckTickets result instead
     * of a plain TicketDto list.
     */
    suspend fun getTicketsAndTravelCard(vehicleId: Int, phone: String): ResultNetwork<CheckTickets>

    suspend fun changePassword(oldPassword: String, newPassword: String): ResultNetwork<IdentificationDto>

    suspend fun getTickets(vehicleId: Int, phone: String): ResultNetwork<List<TicketDto>>

    suspend fun getTransportInfo(scannedQR: String): ResultNetwork<TransportInfoDto>

    /**
     * blockTransport and unblockTransport take the same request type and differ only in the result
     * type they return.
     */
    suspend fun blockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<BlockTransportDto>

    suspend fun unblockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<UnblockTransportDto>

    suspend fun getControllerQRInfo(): ResultNetwork<ControllerQRInfoDto>

    suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>>

    /**
     * bindDriver and getControllerQRInfo take no arguments, so whatever they act on is chosen by
     * the implementation.
     */
    suspend fun bindDriver(): ResultNetwork<BindDriver>

    suspend fun getAvailableCities(): ResultNetwork<List<String>>

    /**
     * city is a plain String, the same element type that getAvailableCities returns.
     */
    suspend fun getAvailableCarParks(city: String): ResultNetwork<List<AvailableCarParkDto>>

    suspend fun getVehicleInformation(autoparkId: Int, vehicleNumber: String): ResultNetwork<VehicleInfoDto>
}
