/*
 * Blocks a vehicle by the garage number the user types, within the autopark passed in the
 * navigation arguments. The block button sends the number and autoparkId to the view model. A
 * transportInfo event means the vehicle was found. The fragment then stores the autopark data and
 * opens the block-sale screen with the vehicle's type, autopark and route.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.viewmodel.BlockByGarageNumberViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.getText
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe

import kotlinx.android.synthetic.main.fragment_block_by_garage_number.*

import org.koin.android.ext.android.inject

class BlockByGarageNumberFragment : BaseFragment<BlockByGarageNumberViewModel>(
    R.layout.fragment_block_by_garage_number
) {
    private val koinViewModel by inject<BlockByGarageNumberViewModel>()
    override val viewModel: BlockByGarageNumberViewModel
        get() = koinViewModel
    /**
     * Provides organizationName, autoparkId and organizationCity, which all come from the screen
     * that navigated here.
     */
    private val navArgs by navArgs<BlockByGarageNumberFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_organization.text = navArgs.organizationName
        toolbarBlockTransport.setNavigationOnClickListener { navController.navigateUp() }
        btn_block.setOnClickListener {
            // An empty garage number makes the click do nothing, with no message shown.
            if (garage_number.getText().length > 0) {
                viewModel.blockTransport(garage_number.getText(), navArgs.autoparkId)
            }
        }
        viewModel.transportInfo.observe(viewLifecycleOwner, EventObserver { dto ->
            viewModel.saveAutoparkData(navArgs.autoparkId, navArgs.organizationCity, navArgs.organizationName)
            navController.navigateDirectionSafe(
                BlockByGarageNumberFragmentDirections
                    .showBlockSaleFragmentGlobal(dto.vehicleType, dto.autoparkCity, dto.autoparkName)
                    .setRouteName(dto.routeName).setRouteNumber(dto.routeNumber)
            )
        })
    }
}
