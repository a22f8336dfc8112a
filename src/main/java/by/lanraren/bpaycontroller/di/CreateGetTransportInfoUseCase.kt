/*
 * Builds a GetTransportInfoUseCase for Koin from the MainRepository bound without a qualifier in
 * the given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.usecase.transport.GetTransportInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetTransportInfoUseCase : Function2<Scope, DefinitionParameters, GetTransportInfoUseCase> {
	/**
	 * Passing null for the qualifier and the parameters selects the default MainRepository
	 * definition.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetTransportInfoUseCase(
			mainRepository = scope.get(MainRepository::class, null, null)
		)
}
