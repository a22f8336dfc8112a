/*
 * Builds SharedPreferenceRepositoryImpl around the unqualified SharedPreferenceDataSource, and its
 * Function2 result type is SharedPreferenceRepository, the type the autopark use case definitions
 * look up.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSharedPreferenceRepository : Function2<Scope, DefinitionParameters, SharedPreferenceRepository> {
	/**
	 * invoke infers SharedPreferenceRepositoryImpl as its return type, which still satisfies the
	 * interface result of Function2.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		SharedPreferenceRepositoryImpl(
			sharedPreferenceDataSource = scope.get(SharedPreferenceDataSource::class, null, null)
		)
}
