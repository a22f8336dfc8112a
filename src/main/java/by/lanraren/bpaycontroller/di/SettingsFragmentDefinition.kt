/*
 * Koin definition for SettingsFragment; invoke creates a new fragment each time and reads nothing
 * from its scope or parameters.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.SettingsFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object SettingsFragmentDefinition : Function2<Scope, DefinitionParameters, SettingsFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsFragment {
        return SettingsFragment()
    }

}
