/*
 * Supplies Koin with a GetGarageNumberUseCase whose only dependency, SharedPreferenceRepository,
 * comes from the scope doing the resolving.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetGarageNumberUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetGarageNumberUseCase> {
    /**
     * Being a stateless object, this definition can be shared by every resolution; each call
     * constructs a fresh use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetGarageNumberUseCase =
        GetGarageNumberUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
