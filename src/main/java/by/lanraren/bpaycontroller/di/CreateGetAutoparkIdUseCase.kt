/*
 * Builds a GetAutoparkIdUseCase for Koin around the unqualified SharedPreferenceRepository binding
 * of the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetAutoparkIdUseCase : Function2<Scope, DefinitionParameters, GetAutoparkIdUseCase> {
	/**
	 * definitionParameters is ignored, and the lookup passes null for both qualifier and
	 * parameters.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetAutoparkIdUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
