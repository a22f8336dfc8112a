/*
 * Builds a ServiceNumberFragment from the auth fragments package for Koin, using an expression
 * body that ignores the scope and parameters.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.auth.ServiceNumberFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object ServiceNumberFragmentDefinition : Function2<Scope, DefinitionParameters, ServiceNumberFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServiceNumberFragment =
        ServiceNumberFragment()
}
