/*
 * Builds a SetServiceNumberUseCase for Koin, giving it the SharedPreferenceRepository resolved
 * from the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetServiceNumberUseCase

import org.koin.core.definition.Definition

/**
 * How often this runs depends on how the definition is registered.
 */
internal val SetServiceNumberUseCaseDefinition: Definition<SetServiceNumberUseCase> = {
    SetServiceNumberUseCase(get<SharedPreferenceRepository>())
}
