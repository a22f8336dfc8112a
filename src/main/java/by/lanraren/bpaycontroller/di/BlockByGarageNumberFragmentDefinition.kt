/*
 * Koin definition for BlockByGarageNumberFragment: invoke ignores both the scope and the
 * definition parameters and constructs a new fragment on each call.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.BlockByGarageNumberFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object BlockByGarageNumberFragmentDefinition :
    Function2<Scope, DefinitionParameters, BlockByGarageNumberFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlockByGarageNumberFragment {
        return BlockByGarageNumberFragment()
    }
}
