/*
 * Builds a BlockTransportUseCase for Koin from the MainRepository and SharedPreferenceRepository
 * bound without a qualifier in the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.usecase.transport.BlockTransportUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateBlockTransportUseCase : Function2<Scope, DefinitionParameters, BlockTransportUseCase> {
	/**
	 * Both lookups pass no qualifier and no parameters, and definitionParameters is not read.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		BlockTransportUseCase(
			mainRepository = scope.get(MainRepository::class, null, null),
			sharedPreferenceRepository = scope.get(SharedPreferenceRepository::class, null, null)
		)
}
