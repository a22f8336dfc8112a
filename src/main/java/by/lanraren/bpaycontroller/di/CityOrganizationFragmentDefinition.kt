/*
 * Koin definition for CityOrganizationFragment; it needs nothing from the scope, so invoke simply
 * calls the no-argument constructor.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.CityOrganizationFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CityOrganizationFragmentDefinition : Function2<Scope, DefinitionParameters, CityOrganizationFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CityOrganizationFragment {
        return CityOrganizationFragment()
    }
}
