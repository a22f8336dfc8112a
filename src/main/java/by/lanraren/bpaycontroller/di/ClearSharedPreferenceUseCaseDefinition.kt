/*
 * Builds a ClearSharedPreferenceUseCase for Koin, handing it the SharedPreferenceRepository that
 * Koin resolves each time this definition runs.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.ClearSharedPreferenceUseCase

import org.koin.core.definition.Definition

/**
 * Internal, so only this Kotlin module can register it.
 */
internal val ClearSharedPreferenceUseCaseDefinition: Definition<ClearSharedPreferenceUseCase> = {
    ClearSharedPreferenceUseCase(get<SharedPreferenceRepository>())
}
