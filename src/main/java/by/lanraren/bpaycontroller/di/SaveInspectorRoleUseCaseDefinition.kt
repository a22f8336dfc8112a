/*
 * Gives Koin a SaveInspectorRoleUseCase whose storage comes from the SharedPreferenceRepository
 * registered in the resolving scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveInspectorRoleUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveInspectorRoleUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SaveInspectorRoleUseCase> {
    /**
     * Resolution is deferred to this call, so the repository need only be registered before the
     * use case is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveInspectorRoleUseCase =
        SaveInspectorRoleUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
