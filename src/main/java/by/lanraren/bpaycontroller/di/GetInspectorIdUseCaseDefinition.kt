/*
 * Builds a GetInspectorIdUseCase for Koin, giving it the SharedPreferenceRepository resolved from
 * the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorIdUseCase

import org.koin.core.definition.Definition

/**
 * How often this runs depends on how the definition is registered.
 */
internal val GetInspectorIdUseCaseDefinition: Definition<GetInspectorIdUseCase> = {
    GetInspectorIdUseCase(get<SharedPreferenceRepository>())
}
