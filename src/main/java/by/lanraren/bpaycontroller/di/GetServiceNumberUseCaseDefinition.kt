/*
 * Builds a GetServiceNumberUseCase for Koin, giving it the SharedPreferenceRepository resolved
 * from the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetServiceNumberUseCase

import org.koin.core.definition.Definition

/**
 * Internal, so only this Kotlin module can register it.
 */
internal val GetServiceNumberUseCaseDefinition: Definition<GetServiceNumberUseCase> = {
    GetServiceNumberUseCase(get<SharedPreferenceRepository>())
}
