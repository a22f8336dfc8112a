/*
 * Supplies SetLocalRefreshTokenUseCase to Koin as an object of definition function type; the
 * repository it wraps is whatever SharedPreferenceRepository the calling scope resolves, looked up
 * anew on every invoke.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalRefreshTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetLocalRefreshTokenUseCaseDefinition : (Scope, DefinitionParameters) -> SetLocalRefreshTokenUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetLocalRefreshTokenUseCase {
        return SetLocalRefreshTokenUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
