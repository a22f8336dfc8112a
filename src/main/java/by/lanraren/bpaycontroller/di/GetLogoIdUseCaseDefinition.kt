/*
 * Gives Koin a factory function producing GetLogoIdUseCase, backed by the scope's
 * SharedPreferenceRepository.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLogoIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetLogoIdUseCase> {
    /**
     * The repository must be registered in the same or a parent scope, or this lookup throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLogoIdUseCase =
        GetLogoIdUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
