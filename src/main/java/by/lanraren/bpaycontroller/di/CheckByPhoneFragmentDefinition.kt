/*
 * Koin definition producing a CheckByPhoneFragment with no dependencies; the scope and definition
 * parameters passed to invoke are unused.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.CheckByPhoneFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CheckByPhoneFragmentDefinition : Function2<Scope, DefinitionParameters, CheckByPhoneFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckByPhoneFragment {
        return CheckByPhoneFragment()
    }
}
