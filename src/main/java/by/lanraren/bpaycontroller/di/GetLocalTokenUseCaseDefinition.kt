/*
 * Builds GetLocalTokenUseCase for Koin by resolving SharedPreferenceRepository from the scope it
 * is invoked with; the call fails if that repository has no definition reachable from the scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLocalTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocalTokenUseCaseDefinition : (Scope, DefinitionParameters) -> GetLocalTokenUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetLocalTokenUseCase {
        return GetLocalTokenUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
