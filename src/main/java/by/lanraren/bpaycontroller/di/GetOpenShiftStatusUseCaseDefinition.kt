/*
 * Produces a GetOpenShiftStatusUseCase for Koin, wiring it to the SharedPreferenceRepository
 * obtained from the resolving scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOpenShiftStatusUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetOpenShiftStatusUseCase> {
    /**
     * The definition parameters are not read; the use case depends only on the repository fetched
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetOpenShiftStatusUseCase =
        GetOpenShiftStatusUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
