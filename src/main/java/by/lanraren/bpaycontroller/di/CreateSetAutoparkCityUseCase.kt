/*
 * Builds a SetAutoparkCityUseCase for Koin around the unqualified SharedPreferenceRepository
 * binding of the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkCityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSetAutoparkCityUseCase : Function2<Scope, DefinitionParameters, SetAutoparkCityUseCase> {
	/**
	 * It resolves the same repository type as GetAutoparkCityUseCase, so writes and reads go
	 * through one binding.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		SetAutoparkCityUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
