/*
 * Builds a SetAutoparkOrganizationNameUseCase for Koin, wrapping the unqualified
 * SharedPreferenceRepository binding of the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkOrganizationNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSetAutoparkOrganizationNameUseCase : Function2<Scope, DefinitionParameters, SetAutoparkOrganizationNameUseCase> {
	/**
	 * It shares its repository lookup with GetAutoparkOrganizationNameUseCase, so both resolve to
	 * the single definition that backs that type.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		SetAutoparkOrganizationNameUseCase(
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
