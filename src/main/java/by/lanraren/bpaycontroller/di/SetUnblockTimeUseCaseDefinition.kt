/*
 * Gives Koin a SetUnblockTimeUseCase constructed around the SharedPreferenceRepository found in
 * the resolving scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUnblockTimeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetUnblockTimeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetUnblockTimeUseCase> {
    /**
     * Being a singleton object, this definition holds no state; everything it needs is pulled from
     * the scope on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetUnblockTimeUseCase =
        SetUnblockTimeUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
