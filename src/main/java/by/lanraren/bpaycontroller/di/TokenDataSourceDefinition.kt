/*
 * Supplies Koin with a TokenDataSource built as TokenDataSourceImpl from four scope-resolved
 * dependencies: the token API, shared preferences, a base network data source and a
 * response-to-DTO mapper.
 */
package by.lanraren.bpaycontroller.di

import android.content.SharedPreferences
import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.datasource.token.TokenDataSource
import by.lanraren.bpaycontroller.datasource.token.TokenDataSourceImpl
import by.lanraren.bpaycontroller.mappers.response.AccessTokenResponseToDtoMapper
import by.lanraren.bpaycontroller.network.TokenApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/***
 * TokenDataSourceImpl Koin definition
 */
internal object TokenDataSourceDefinition :
    Function2<Scope, DefinitionParameters, TokenDataSource> {
    /**
     * Callers see only the TokenDataSource interface. The arguments are positional, so their order
     * must match TokenDataSourceImpl's constructor, and each type needs its own definition
     * reachable from this scope, or resolution throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TokenDataSource =
        TokenDataSourceImpl(
            scope.get<TokenApi>(),
            scope.get<SharedPreferences>(),
            scope.get<BaseNetworkDataSource>(),
            scope.get<AccessTokenResponseToDtoMapper>(),
        )
}
