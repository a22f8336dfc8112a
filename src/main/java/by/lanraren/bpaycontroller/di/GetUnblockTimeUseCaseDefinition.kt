/*
 * Supplies Koin with a GetUnblockTimeUseCase constructed from the scope's
 * SharedPreferenceRepository.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUnblockTimeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUnblockTimeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetUnblockTimeUseCase> {
    /**
     * Implementing Function2 lets this object be passed directly where Koin expects a definition
     * lambda taking scope and parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUnblockTimeUseCase =
        GetUnblockTimeUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
