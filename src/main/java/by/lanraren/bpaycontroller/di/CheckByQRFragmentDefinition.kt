/*
 * Koin definition for CheckByQRFragment: invoke constructs a new fragment without consulting the
 * scope or the definition parameters.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.CheckByQRFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CheckByQRFragmentDefinition : Function2<Scope, DefinitionParameters, CheckByQRFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckByQRFragment {
        return CheckByQRFragment()
    }
}
