/*
 * Supplies Koin with a new CheckTicketFragment on each invoke; the fragment has no constructor
 * dependencies to resolve from the scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.CheckTicketFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CheckTicketFragmentDefinition : Function2<Scope, DefinitionParameters, CheckTicketFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckTicketFragment {
        return CheckTicketFragment()
    }
}
