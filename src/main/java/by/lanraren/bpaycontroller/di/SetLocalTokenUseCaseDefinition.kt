/*
 * Builds SetLocalTokenUseCase for Koin from the SharedPreferenceRepository in the scope it is
 * given; resolution fails at call time if that repository has no definition.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetLocalTokenUseCaseDefinition : (Scope, DefinitionParameters) -> SetLocalTokenUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetLocalTokenUseCase {
        return SetLocalTokenUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
