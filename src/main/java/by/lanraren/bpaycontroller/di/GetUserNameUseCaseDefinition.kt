/*
 * Supplies GetUserNameUseCase to Koin: each invoke looks up SharedPreferenceRepository in the
 * given scope and hands it to a freshly built use case as its only dependency.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserNameUseCaseDefinition : (Scope, DefinitionParameters) -> GetUserNameUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetUserNameUseCase {
        return GetUserNameUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
