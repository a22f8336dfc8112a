/*
 * Drives the main screen: it fills the controller name, service number and organization fields
 * from view-model LiveData and turns toolbar and button taps into navigation. Blocking by QR goes
 * straight to the scanner with ScanningType.BLOCK. Blocking by garage number first asks the view
 * model to check autopark data. The view model then answers through events that open either the
 * garage-number screen or the city list. Every observer is bound to viewLifecycleOwner, so it
 * stops when the view is destroyed.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.ScanningType
import by.lanraren.bpaycontroller.ui.viewmodel.MainScreenViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.getKoin

class MainScreenFragment : BaseFragment<MainScreenViewModel>(R.layout.fragment_main) {

    override val viewModel by lazy { getKoin().scopeRegistry.rootScope.get<MainScreenViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarMain)
        toolbar.setNavigationIcon(R.drawable.ic_settings)
        toolbar.setNavigationOnClickListener {
            val direction =
                MainScreenFragmentDirections.actionMainScreenFragmentToSettingsFragment()
            navController.navigateDirectionSafe(direction)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_block_transport).setOnClickListener {
            val direction = MainScreenFragmentDirections.actionGlobalScanningQRFragment(
                ScanningType.BLOCK
            )
            navController.navigateDirectionSafe(direction)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_block_via_garage_number).setOnClickListener {
            // Nothing navigates here; the result arrives later through navigateToGarageScreen or
            // navigateToCitiesScreen.
            viewModel.checkAutoparkData()
        }

        viewModel.userName.observe(viewLifecycleOwner, {
            //todo check if null
            requireView().findViewById<TextView>(R.id.controller_name).text = it
        })

        viewModel.serviceNumber.observe(viewLifecycleOwner, {
            // The value is inserted into the service_number format string rather than shown raw.
            requireView().findViewById<TextView>(R.id.service_number).text =
                getString(R.string.service_number, it)
        })

        viewModel.autoParkName.observe(viewLifecycleOwner, {
            requireView().findViewById<TextView>(R.id.organization_name).text = it
        })

        // The event's name, id and city become the destination's arguments, in that order.
        viewModel.navigateToGarageScreen.observe(viewLifecycleOwner, EventObserver {
            val direction =
                MainScreenFragmentDirections.showBlockByGarageNumberFragmentGlobal(
                    it.name, it.id, it.city
                )
            navController.navigateDirectionSafe(direction)
        })

        // The city list is opened without arguments, so the event's payload is ignored.
        viewModel.navigateToCitiesScreen.observe(viewLifecycleOwner, EventObserver {
            val directions = MainScreenFragmentDirections.showAvailableCitiesFragment()
            navController.navigateDirectionSafe(directions)
        })
    }
}
