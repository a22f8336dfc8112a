/*
 * Supplies Koin with a MainScreenFragment built by its no-argument constructor; the scope and
 * definition parameters play no part.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.MainScreenFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object MainScreenFragmentDefinition : Function2<Scope, DefinitionParameters, MainScreenFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainScreenFragment {
        return MainScreenFragment()
    }
}
