package by.lanraren.bpaycontroller.di

import android.content.SharedPreferences
import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.network.TokenApi
import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for BaseNetworkDataSource. The sharedPreferences argument is whatever
 * SharedPreferences is bound without a qualifier in this scope.
 */
internal object CreateBaseNetworkDataSource : Function2<Scope, DefinitionParameters, BaseNetworkDataSource> {
	override operator fun invoke(scope : Scope, definitionParameters : DefinitionParameters) =
		BaseNetworkDataSource(
			moshi = scope.get(Moshi::class, null, null),
			tokenApi = scope.get(TokenApi::class, null, null),
			sharedPreferences = scope.get(SharedPreferences::class, null, null)
		)
}
