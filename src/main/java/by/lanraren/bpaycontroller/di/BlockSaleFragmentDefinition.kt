/*
 * Builds a BlockSaleFragment for Koin; the fragment takes no constructor arguments, so nothing is
 * resolved from the scope passed in.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.BlockSaleFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object BlockSaleFragmentDefinition : Function2<Scope, DefinitionParameters, BlockSaleFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlockSaleFragment {
        return BlockSaleFragment()
    }
}
