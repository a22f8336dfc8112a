/*
 * Builds a CreatePinFragment for Koin on each invoke, without resolving anything from the scope or
 * reading the definition parameters.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.CreatePinFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CreatePinFragmentDefinition : Function2<Scope, DefinitionParameters, CreatePinFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePinFragment {
        return CreatePinFragment()
    }
}
