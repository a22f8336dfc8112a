/*
 * Builds a GetTicketsUseCase for Koin from the unqualified MainRepository binding of the given
 * scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.usecase.transport.GetTicketsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetTicketsUseCase : Function2<Scope, DefinitionParameters, GetTicketsUseCase> {
	/**
	 * Only the scope is used, and definitionParameters is not read.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetTicketsUseCase(
			mainRepository = scope.get(MainRepository::class, null, null)
		)
}
