/*
 * Koin definition for GetLocalRefreshTokenUseCase, written as an object of function type so it
 * fits where a definition lambda is expected; each call resolves SharedPreferenceRepository from
 * the scope and builds a new instance.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLocalRefreshTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocalRefreshTokenUseCaseDefinition : (Scope, DefinitionParameters) -> GetLocalRefreshTokenUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetLocalRefreshTokenUseCase {
        return GetLocalRefreshTokenUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
