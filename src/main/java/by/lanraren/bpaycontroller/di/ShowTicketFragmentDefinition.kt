/*
 * Supplies Koin with a newly constructed ShowTicketFragment; the scope and definition parameters
 * passed to invoke are not used.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.ShowTicketFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object ShowTicketFragmentDefinition : Function2<Scope, DefinitionParameters, ShowTicketFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShowTicketFragment {
        return ShowTicketFragment()
    }
}
