/*
 * Builds a GetVehicleTypeUseCase for Koin, giving it the SharedPreferenceRepository resolved from
 * the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleTypeUseCase

import org.koin.core.definition.Definition

/**
 * The lambda runs with a Koin scope as receiver, which is what makes get available here.
 */
internal val GetVehicleTypeUseCaseDefinition: Definition<GetVehicleTypeUseCase> = {
    GetVehicleTypeUseCase(get<SharedPreferenceRepository>())
}
