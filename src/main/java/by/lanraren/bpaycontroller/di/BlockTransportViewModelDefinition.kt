/*
 * Supplies Koin with a BlockTransportViewModel built through its no-argument constructor, so no
 * dependencies are resolved from the scope.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.viewmodel.BlockTransportViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object BlockTransportViewModelDefinition : Function2<Scope, DefinitionParameters, BlockTransportViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlockTransportViewModel {
        return BlockTransportViewModel()
    }
}
