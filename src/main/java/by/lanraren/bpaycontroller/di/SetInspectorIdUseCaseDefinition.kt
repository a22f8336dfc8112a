/*
 * Builds a SetInspectorIdUseCase for Koin, giving it the SharedPreferenceRepository resolved from
 * the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetInspectorIdUseCase

import org.koin.core.definition.Definition

/**
 * Resolution of the repository fails here if no SharedPreferenceRepository definition is
 * registered.
 */
internal val SetInspectorIdUseCaseDefinition: Definition<SetInspectorIdUseCase> = {
    SetInspectorIdUseCase(get<SharedPreferenceRepository>())
}
