/*
 * Creates the GetInspectorRoleUseCase for Koin by passing in the SharedPreferenceRepository
 * resolved from the current scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorRoleUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInspectorRoleUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetInspectorRoleUseCase> {
    /**
     * Whatever SharedPreferenceRepository the scope holds is what the use case reads from, so
     * rebinding it changes this behaviour.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetInspectorRoleUseCase =
        GetInspectorRoleUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
