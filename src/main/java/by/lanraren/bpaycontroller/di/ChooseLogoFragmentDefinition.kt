/*
 * Koin definition that returns a freshly constructed ChooseLogoFragment, ignoring both the scope
 * and any definition parameters given to invoke.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.ChooseLogoFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object ChooseLogoFragmentDefinition : Function2<Scope, DefinitionParameters, ChooseLogoFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChooseLogoFragment {
        return ChooseLogoFragment()
    }
}
