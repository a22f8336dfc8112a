/*
 * Koin definition returning a new LoginFragment; both arguments to invoke are ignored because the
 * fragment takes no constructor arguments.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.LoginFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object LoginFragmentDefinition : Function2<Scope, DefinitionParameters, LoginFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginFragment {
        return LoginFragment()
    }
}
