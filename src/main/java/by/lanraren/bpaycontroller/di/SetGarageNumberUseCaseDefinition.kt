/*
 * Supplies Koin with a SetGarageNumberUseCase, giving it the SharedPreferenceRepository resolved
 * from the requesting scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetGarageNumberUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetGarageNumberUseCase> {
    /**
     * The same repository type serves the matching getter's definition, so values written through
     * this use case can be read there.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetGarageNumberUseCase =
        SetGarageNumberUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
