/*
 * Builds a RevokeTokenUseCase for Koin from the TokenRepository bound without a qualifier in the
 * given scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.repository.token.TokenRepository
import by.lanraren.bpaycontroller.usecase.token.RevokeTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateRevokeTokenUseCase : Function2<Scope, DefinitionParameters, RevokeTokenUseCase> {
	/**
	 * A missing TokenRepository definition makes scope.get throw when this runs.
	 */
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		RevokeTokenUseCase(
			tokenRepository = scope.get(TokenRepository::class, null, null)
		)
}
