/*
 * Produces a SaveVehicleIdUseCase for Koin, backed by the scope's SharedPreferenceRepository.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveVehicleIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveVehicleIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SaveVehicleIdUseCase> {
    /**
     * A missing repository definition in the scope makes this lookup throw, so the use case cannot
     * be created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveVehicleIdUseCase =
        SaveVehicleIdUseCase(
            scope.get<SharedPreferenceRepository>(),
        )
}
