/*
 * Koin definition for BlockTransportFragment; invoke ignores its scope and parameters and returns
 * a newly constructed fragment on each call.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.BlockTransportFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object BlockTransportFragmentDefinition : Function2<Scope, DefinitionParameters, BlockTransportFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlockTransportFragment {
        return BlockTransportFragment()
    }
}
