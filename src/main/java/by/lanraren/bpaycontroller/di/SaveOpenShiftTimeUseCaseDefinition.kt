/*
 * Builds SaveOpenShiftTimeUseCase for Koin, injecting the SharedPreferenceRepository fetched from
 * the scope performing the resolution.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveOpenShiftTimeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveOpenShiftTimeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SaveOpenShiftTimeUseCase> {
    /**
     * Any scope that can resolve SharedPreferenceRepository can build this use case; the
     * parameters argument plays no part.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveOpenShiftTimeUseCase =
        SaveOpenShiftTimeUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
