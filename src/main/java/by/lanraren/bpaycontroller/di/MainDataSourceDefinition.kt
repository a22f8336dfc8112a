/*
 * Builds the MainDataSourceImpl that stands behind the MainDataSource type for Koin. The invoke
 * call gathers every collaborator from the scope it is handed: the MainApi client,
 * BaseNetworkDataSource, the request and response mappers that turn network models into DTOs and
 * back, AvailableCitiesMapper and SharedPreferences. It then passes them by name to the
 * constructor. Nothing is cached in this object, so each invoke performs the full set of lookups
 * and yields a new implementation.
 */
package by.lanraren.bpaycontroller.di

import android.content.SharedPreferences
import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.datasource.main.AvailableCitiesMapper
import by.lanraren.bpaycontroller.datasource.main.MainDataSource
import by.lanraren.bpaycontroller.datasource.main.MainDataSourceImpl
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
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Declared as an object implementing Koin's two-argument definition function type, so it can be
 * referenced directly where a definition lambda goes and holds no state between calls.
 */
internal object MainDataSourceDefinition : (Scope, DefinitionParameters) -> MainDataSource {
    /**
     * Arguments are named, so their order does not matter, but adding a constructor parameter to
     * MainDataSourceImpl needs a matching scope.get here and a definition for its type in a loaded
     * module.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MainDataSource {
        // Each scope.get throws if its type has no definition, so a missing mapper, MainApi or
        // BaseNetworkDataSource only shows up when this runs. SharedPreferences is passed in
        // directly here as well as through SharedPreferenceDataSource.
        return MainDataSourceImpl(
            mainApi = scope.get<MainApi>(),
            baseNetworkDataSource = scope.get<BaseNetworkDataSource>(),
            blockTransportResponseToDtoMapper = scope.get<BlockTransportResponseToDtoMapper>(),
            blockTransportRequestDtoToRequestMapper = scope.get<BlockTransportRequestDtoToRequestMapper>(),
            unblockTransportResponseToDtoMapper = scope.get<UnblockTransportResponseToDtoMapper>(),
            identificationResponseToDtoMapper = scope.get<IdentificationResponseToDtoMapper>(),
            transportInfoResponseToDtoMapper = scope.get<TransportInfoResponseToDtoMapper>(),
            controllerQRInfoResponseToDtoMapper = scope.get<ControllerQRInfoResponseToDtoMapper>(),
            ticketResponseToDtoMapper = scope.get<TicketResponseToDtoMapper>(),
            meterResponseToDtoMapper = scope.get<MeterResponseToDtoMapper>(),
            bindDriverResponseToDtoMapper = scope.get<BindDriverResponseToDtoMapper>(),
            checkTicketResponseMapper = scope.get<CheckTicketResponseMapper>(),
            availableCarParkResponseToDtoMapper = scope.get<AvailableCarParkResponseToDtoMapper>(),
            vehicleInfoResponseToDtoMapper = scope.get<VehicleInfoResponseToDtoMapper>(),
            availableCitiesMapper = scope.get<AvailableCitiesMapper>(),
            sharedPreferences = scope.get<SharedPreferences>()
        )
    }
}
