/*
 * Definition object Koin calls to create GetVehicleIdUseCase, passing in the
 * SharedPreferenceRepository that the supplied scope resolves; a new use case is constructed on
 * each call.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVehicleIdUseCaseDefinition : (Scope, DefinitionParameters) -> GetVehicleIdUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetVehicleIdUseCase {
        return GetVehicleIdUseCase(sharedPreferenceRepository = scope.get<SharedPreferenceRepository>())
    }
}
