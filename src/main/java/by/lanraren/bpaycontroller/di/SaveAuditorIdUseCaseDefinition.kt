/*
 * Creates SaveAuditorIdUseCase instances for Koin, each given the SharedPreferenceRepository
 * resolved from the current scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveAuditorIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveAuditorIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SaveAuditorIdUseCase> {
    /**
     * Constructor order matters only in that the repository is the sole argument; adding
     * dependencies requires updating this call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveAuditorIdUseCase =
        SaveAuditorIdUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
