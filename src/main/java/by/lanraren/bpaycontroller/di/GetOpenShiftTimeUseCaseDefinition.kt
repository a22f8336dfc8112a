/*
 * Builds the GetOpenShiftTimeUseCase for Koin around the SharedPreferenceRepository that the
 * resolving scope supplies.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftTimeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOpenShiftTimeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetOpenShiftTimeUseCase> {
    /**
     * Lookup happens on each invocation, so the use case always gets the repository instance
     * current in that scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetOpenShiftTimeUseCase =
        GetOpenShiftTimeUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
