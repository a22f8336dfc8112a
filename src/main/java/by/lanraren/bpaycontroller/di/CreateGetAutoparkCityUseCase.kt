/*
 * Builds a GetAutoparkCityUseCase for Koin around the SharedPreferenceRepository bound without a
 * qualifier in the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkCityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetAutoparkCityUseCase : Function2<Scope, DefinitionParameters, GetAutoparkCityUseCase> {
	/**
	 * The repository is looked up again on each invocation, so whether it is shared follows how
	 * that binding is declared.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetAutoparkCityUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
