/*
 * Koin definition function that builds an AvailableCitiesFragment; the scope and parameters it
 * receives are ignored, so every invoke yields a fresh fragment.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.AvailableCitiesFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object AvailableCitiesFragmentDefinition : Function2<Scope, DefinitionParameters, AvailableCitiesFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvailableCitiesFragment {
        return AvailableCitiesFragment()
    }
}
