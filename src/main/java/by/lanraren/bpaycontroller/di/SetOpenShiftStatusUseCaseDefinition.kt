/*
 * Builds a SetOpenShiftStatusUseCase for Koin, passing it the SharedPreferenceRepository that the
 * current scope resolves.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetOpenShiftStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetOpenShiftStatusUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetOpenShiftStatusUseCase> {
    /**
     * The repository is fetched from the scope at the moment of creation, so module load order
     * does not matter here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetOpenShiftStatusUseCase =
        SetOpenShiftStatusUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
