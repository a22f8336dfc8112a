/*
 * Creates SetLogoIdUseCase for Koin, wired to whichever SharedPreferenceRepository the resolving
 * scope provides.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetLogoIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetLogoIdUseCase> {
    /**
     * Each invocation returns a new use case; whether Koin reuses it depends on how the definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetLogoIdUseCase =
        SetLogoIdUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
