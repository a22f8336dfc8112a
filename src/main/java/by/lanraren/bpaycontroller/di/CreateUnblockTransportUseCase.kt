/*
 * Builds an UnblockTransportUseCase for Koin from the unqualified MainRepository binding of the
 * given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.usecase.transport.UnblockTransportUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateUnblockTransportUseCase : Function2<Scope, DefinitionParameters, UnblockTransportUseCase> {
	/**
	 * Unlike blocking, unblocking takes only MainRepository, with no SharedPreferenceRepository
	 * lookup.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		UnblockTransportUseCase(
			mainRepository = scope.get(MainRepository::class, null, null)
		)
}
