/*
 * Declares the suspending operations the main part of the app relies on: sign-up and login, ticket
 * checks by vehicle id and phone, vehicle and controller QR lookups, city and car-park lists,
 * password change, driver binding, blocking and unblocking transport, meter lists and transport
 * info from a scanned QR string. Every operation wraps its result in ResultNetwork, so callers
 * branch on that type to tell success from failure.
 */
package by.lanraren.bpaycontroller.datasource.main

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

interface MainDataSource {
    suspend fun registration(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto>
    suspend fun identification(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto>
    suspend fun getTickets(vehicleId: Int, phone: String): ResultNetwork<List<TicketDto>>
    /**
     * Takes the same vehicle id and phone as getTickets but yields one CheckTickets value instead
     * of a list.
     */
    suspend fun getTicketsAndTravelCard(vehicleId: Int, phone: String): ResultNetwork<CheckTickets>
    suspend fun getVehicleInformation(autoparkId: Int, vehicleNumber: String): ResultNetwork<VehicleInfoDto>
    suspend fun getControllerQRInfo(): ResultNetwork<ControllerQRInfoDto>
    suspend fun getAvailableCities(): ResultNetwork<List<String>>
    /**
     * The city is a plain String, the same type that getAvailableCities lists.
     */
    suspend fun getAvailableCarParks(city: String): ResultNetwork<List<AvailableCarParkDto>>
    /**
     * Yields IdentificationDto, the same type that registration and identification return.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): ResultNetwork<IdentificationDto>
    suspend fun bindDriver(): ResultNetwork<BindDriver>
    /**
     * Blocking and unblocking take the same BlockTransportRequestDto and differ only in their
     * result type.
     */
    suspend fun blockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<BlockTransportDto>
    suspend fun unblockTransport(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<UnblockTransportDto>
    /**
     * Same signature as MinibusDataSource.getMetersList.
     */
    suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>>
    suspend fun getTransportInfo(scannedQR: String): ResultNetwork<TransportInfoDto>
}
