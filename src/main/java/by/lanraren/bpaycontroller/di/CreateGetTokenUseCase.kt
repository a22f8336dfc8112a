/*
 * Builds a GetTokenUseCase for Koin from the unqualified TokenRepository binding of the given
 * scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.token.TokenRepository
import by.lanraren.bpaycontroller.usecase.token.GetTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateGetTokenUseCase : Function2<Scope, DefinitionParameters, GetTokenUseCase> {
	/**
	 * The refresh and revoke token definitions resolve TokenRepository the same way, with no
	 * qualifier.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		GetTokenUseCase(
			tokenRepository = scope.get(TokenRepository::class, null, null)
		)
}
