/*
 * Builds a SaveGarageNumberStatusUseCase for Koin, giving it the SharedPreferenceRepository
 * resolved from the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveGarageNumberStatusUseCase

import org.koin.core.definition.Definition

/**
 * It shares the repository type with the matching read use case for the garage number status.
 */
internal val SaveGarageNumberStatusUseCaseDefinition: Definition<SaveGarageNumberStatusUseCase> = {
    SaveGarageNumberStatusUseCase(get<SharedPreferenceRepository>())
}
