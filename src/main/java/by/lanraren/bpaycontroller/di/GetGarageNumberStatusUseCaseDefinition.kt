/*
 * Builds a GetGarageNumberStatusUseCase for Koin, giving it the SharedPreferenceRepository
 * resolved from the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberStatusUseCase

import org.koin.core.definition.Definition

/**
 * Resolution of the repository fails here if no SharedPreferenceRepository definition is
 * registered.
 */
internal val GetGarageNumberStatusUseCaseDefinition: Definition<GetGarageNumberStatusUseCase> = {
    GetGarageNumberStatusUseCase(get<SharedPreferenceRepository>())
}
