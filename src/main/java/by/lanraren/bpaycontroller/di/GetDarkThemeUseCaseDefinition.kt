/*
 * Supplies Koin with GetDarkThemeUseCase: the object is itself the definition function, and each
 * invoke pulls SharedPreferenceRepository from the given scope and wraps it in a new use case.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetDarkThemeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDarkThemeUseCaseDefinition : (Scope, DefinitionParameters) -> GetDarkThemeUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetDarkThemeUseCase {
        return GetDarkThemeUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
