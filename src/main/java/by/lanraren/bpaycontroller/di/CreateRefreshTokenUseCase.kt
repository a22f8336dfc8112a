/*
 * Builds a RefreshTokenUseCase for Koin from the unqualified TokenRepository binding of the given
 * scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.token.TokenRepository
import by.lanraren.bpaycontroller.usecase.token.RefreshTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateRefreshTokenUseCase : Function2<Scope, DefinitionParameters, RefreshTokenUseCase> {
	/**
	 * The lookup uses no qualifier and no parameters, and definitionParameters is ignored.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		RefreshTokenUseCase(
			tokenRepository = scope.get(TokenRepository::class, null, null)
		)
}
