/*
 * Koin definition that assembles a BlockSaleViewModel by pulling its use cases from the scope it
 * is invoked with; the definition parameters go unused.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.viewmodel.BlockSaleViewModel
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUnblockTimeUseCase
import by.lanraren.bpaycontroller.usecase.transport.BlockTransportUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object BlockSaleViewModelDefinition : Function2<Scope, DefinitionParameters, BlockSaleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlockSaleViewModel {
        // Arguments are positional and follow the view model's constructor order; each scope.get
        // throws if Koin has no definition for that use case type, so all six must be registered.
        return BlockSaleViewModel(
            scope.get<BlockTransportUseCase>(),
            scope.get<GetVehicleIdUseCase>(),
            scope.get<GetLogoIdUseCase>(),
            scope.get<SetLogoIdUseCase>(),
            scope.get<SetUnblockTimeUseCase>(),
            scope.get<GetTransportNumberUseCase>()
        )
    }
}
