/*
 * Builds a GetAuditorIdUseCase for Koin, handing it the SharedPreferenceRepository that the
 * resolving scope provides.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAuditorIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetAuditorIdUseCase> {
    /**
     * The repository is looked up at call time, so a missing binding fails here, when the use case
     * is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAuditorIdUseCase =
        GetAuditorIdUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
