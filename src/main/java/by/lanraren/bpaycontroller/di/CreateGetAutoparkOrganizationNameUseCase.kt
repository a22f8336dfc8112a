/*
 * Builds a GetAutoparkOrganizationNameUseCase for Koin, wrapping the SharedPreferenceRepository
 * bound without a qualifier in the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkOrganizationNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetAutoparkOrganizationNameUseCase : Function2<Scope, DefinitionParameters, GetAutoparkOrganizationNameUseCase> {
	/**
	 * If no unqualified SharedPreferenceRepository is defined, scope.get throws and this
	 * definition fails.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetAutoparkOrganizationNameUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
