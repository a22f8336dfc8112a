/*
 * Builds a SaveRegistrationNumberUseCase for Koin, giving it the SharedPreferenceRepository
 * resolved from the container when this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveRegistrationNumberUseCase

import org.koin.core.definition.Definition

/**
 * It shares the repository type with GetRegistrationNumberUseCase, which reads what this one
 * saves.
 */
internal val SaveRegistrationNumberUseCaseDefinition: Definition<SaveRegistrationNumberUseCase> = {
    SaveRegistrationNumberUseCase(get<SharedPreferenceRepository>())
}
