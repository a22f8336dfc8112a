/*
 * Registers sixteen mapper classes in a Koin module so other components can obtain them by type
 * instead of constructing them. None of the constructors take arguments, so this module depends on
 * no other Koin definitions. The definitions only become available once this module is included in
 * the modules Koin is started with.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.datasource.main.AvailableCitiesMapper
import by.lanraren.bpaycontroller.mappers.minibus.BindDriverResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.MeterResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.MinibusOpenShiftRequestDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.UpdateMeterRequestDtoMapper
import by.lanraren.bpaycontroller.mappers.request.BlockTransportRequestDtoToRequestMapper
import by.lanraren.bpaycontroller.mappers.response.AccessTokenResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.AvailableCarParkResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.BlockTransportResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.ControllerQRInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.TicketResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.TransportInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.UnblockTransportResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.VehicleInfoResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.response.check.CheckTicketResponseMapper
import by.lanraren.bpaycontroller.mappers.response.identification.IdentificationResponseToDtoMapper
import org.koin.dsl.module

val mapperModule = module {
    // Each factory definition builds a new mapper every time one is requested, so no instance is
    // shared between the classes that inject it.
    factory { IdentificationResponseToDtoMapper() }
    factory { BlockTransportResponseToDtoMapper() }
    factory { UnblockTransportResponseToDtoMapper() }
    factory { ControllerQRInfoResponseToDtoMapper() }
    factory { TransportInfoResponseToDtoMapper() }
    factory { AccessTokenResponseToDtoMapper() }
    factory { BlockTransportRequestDtoToRequestMapper() }
    factory { TicketResponseToDtoMapper() }
    // From here on, single definitions create one instance on first request and return that same
    // object for every later request while the Koin context lives.
    single { MeterResponseToDtoMapper() }
    single { UpdateMeterRequestDtoMapper() }
    single { BindDriverResponseToDtoMapper() }
    single { CheckTicketResponseMapper() }
    single { MinibusOpenShiftRequestDtoMapper() }
    single { VehicleInfoResponseToDtoMapper() }
    single { AvailableCarParkResponseToDtoMapper() }
    single { AvailableCitiesMapper() }
}
