/*
 * Builds an IdentificationUseCase for Koin from the unqualified MainRepository binding of the
 * given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.usecase.identification.IdentificationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateIdentificationUseCase : Function2<Scope, DefinitionParameters, IdentificationUseCase> {
	/**
	 * definitionParameters is not read, so values supplied at injection time do not reach the use
	 * case.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		IdentificationUseCase(
			mainRepository = scope.get(MainRepository::class, null, null)
		)
}
