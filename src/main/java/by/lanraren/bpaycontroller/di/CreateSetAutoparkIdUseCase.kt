/*
 * Builds a SetAutoparkIdUseCase for Koin around the SharedPreferenceRepository bound without a
 * qualifier in the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSetAutoparkIdUseCase : Function2<Scope, DefinitionParameters, SetAutoparkIdUseCase> {
	/**
	 * It resolves the same unqualified definition as GetAutoparkIdUseCase, and
	 * definitionParameters is not read.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		SetAutoparkIdUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
