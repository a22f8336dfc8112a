/*
 * Koin definition that exposes SharedPreferenceDataSourceImpl as SharedPreferenceDataSource, built
 * around the SharedPreferences resolved from the scope; MainDataSourceDefinition resolves that
 * same type, so both receive whatever the SharedPreferences definition provides.
 */
package by.lanraren.bpaycontroller.di

import android.content.SharedPreferences
import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource
import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferenceDataSourceDefinition : (Scope, DefinitionParameters) -> SharedPreferenceDataSource {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SharedPreferenceDataSource {
        return SharedPreferenceDataSourceImpl(
            sharedPreferences = scope.get<SharedPreferences>()
        )
    }
}
