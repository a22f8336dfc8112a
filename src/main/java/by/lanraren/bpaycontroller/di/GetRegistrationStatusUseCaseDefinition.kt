/*
 * Koin definition that creates GetRegistrationStatusUseCase around the SharedPreferenceRepository
 * found in the calling scope, so the use case reads through whichever repository that scope
 * resolves, with a new wrapper on every invoke.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetRegistrationStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRegistrationStatusUseCaseDefinition : (Scope, DefinitionParameters) -> GetRegistrationStatusUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetRegistrationStatusUseCase {
        return GetRegistrationStatusUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
