/*
 * Koin definition for SetDarkThemeUseCase: each invoke resolves SharedPreferenceRepository from
 * the given scope and constructs a new use case that writes through it.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetDarkThemeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetDarkThemeUseCaseDefinition : (Scope, DefinitionParameters) -> SetDarkThemeUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetDarkThemeUseCase {
        return SetDarkThemeUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
