/*
 * Builds a SetVehicleTypeUseCase for Koin, giving it the SharedPreferenceRepository resolved from
 * the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetVehicleTypeUseCase

import org.koin.core.definition.Definition

/**
 * The explicit type argument on get picks the repository binding by type.
 */
internal val SetVehicleTypeUseCaseDefinition: Definition<SetVehicleTypeUseCase> = {
    SetVehicleTypeUseCase(get<SharedPreferenceRepository>())
}
