/*
 * Tells Koin how to build the MinibusDataSource: a MinibusDataSourceImpl wired from the minibus
 * network API, a shared base network data source, three mappers and SharedPreferences, each
 * resolved from the container.
 */
package by.lanraren.bpaycontroller.di

import android.content.SharedPreferences

import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.datasource.minibus.MinibusDataSource
import by.lanraren.bpaycontroller.datasource.minibus.MinibusDataSourceImpl
import by.lanraren.bpaycontroller.mappers.minibus.MeterResponseToDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.MinibusOpenShiftRequestDtoMapper
import by.lanraren.bpaycontroller.mappers.minibus.UpdateMeterRequestDtoMapper
import by.lanraren.bpaycontroller.network.MiniBusApi

import org.koin.core.definition.Definition

/**
 * Typed as the MinibusDataSource interface, so the implementation is bound under that type; the
 * six arguments are positional and must follow the constructor order, and resolution fails if any
 * has no definition.
 */
internal val MinibusDataSourceDefinition: Definition<MinibusDataSource> = {
    MinibusDataSourceImpl(
        get<MiniBusApi>(),
        get<BaseNetworkDataSource>(),
        get<MeterResponseToDtoMapper>(),
        get<UpdateMeterRequestDtoMapper>(),
        get<MinibusOpenShiftRequestDtoMapper>(),
        get<SharedPreferences>()
    )
}
