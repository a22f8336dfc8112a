/*
 * Koin definition that creates SetRegistrationStatusUseCase around the scope's
 * SharedPreferenceRepository, so the stored status goes through the same repository type the
 * matching getter use case resolves.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetRegistrationStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetRegistrationStatusUseCaseDefinition : (Scope, DefinitionParameters) -> SetRegistrationStatusUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetRegistrationStatusUseCase {
        return SetRegistrationStatusUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
