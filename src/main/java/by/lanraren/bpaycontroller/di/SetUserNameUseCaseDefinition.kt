/*
 * Supplies SetUserNameUseCase to Koin: each invoke fetches SharedPreferenceRepository from the
 * given scope and passes it as the use case's only dependency.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUserNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetUserNameUseCaseDefinition : (Scope, DefinitionParameters) -> SetUserNameUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetUserNameUseCase {
        return SetUserNameUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
