/*
 * Shows the minibus shift screen, from which the operator starts monitoring or closes the shift.
 * On view creation it asks the view model for the transport number type and vehicle type, then
 * fills the labels from the events it observes. Closing a shift is a round trip: the button calls
 * the view model, and only the returned navigateToMainScreen event opens a dialog whose confirm
 * button leaves the screen. Back presses are swallowed, so that dialog and the start button are
 * the only ways out.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusShiftViewModel
import by.lanraren.bpaycontroller.utils.CustomDialogEventListener
import by.lanraren.bpaycontroller.utils.CustomDialogFragment
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import by.lanraren.bpaycontroller.utils.navigateSafe

import kotlinx.android.synthetic.main.fragment_minibus_shift.*

import org.koin.android.ext.android.inject

class MinibusShiftFragment :
    BaseFragment<MinibusShiftViewModel>(R.layout.fragment_minibus_shift) {

    override val viewModel: MinibusShiftViewModel by inject()

    /**
     * Navigation arguments; only routeNumber is read, in setTransportData.
     */
    private val args: MinibusShiftFragmentArgs by navArgs()

    /**
     * Kept as a field so the same listener is attached to every close-shift dialog this fragment
     * shows.
     */
    private val closeShiftDialogEventListener = object : CustomDialogEventListener {
        override fun onPositiveEventClick() {
            // Pops the back stack down to nav_graph_main, keeping that graph itself, so the closed
            // shift's screens cannot be returned to.
            navController.navigateSafe(
                R.id.action_global_minibusMainFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.nav_graph_main, false).build()
            )
        }

        // Declining leaves the user on this screen with the shift state unchanged here.
        override fun onNegativeEventClick() {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // An empty handler consumes the press. The callback is tied to this fragment's
                // lifecycle, so the blocking stops once the fragment is gone.
                override fun handleOnBackPressed() {}
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These requests are sent before the observers below are registered; the LiveData
        // observers still receive a value set meanwhile once the view is started.
        viewModel.getTransportNumberType()
        viewModel.loadVehicleType()

        toolbarShift.title = getString(R.string.monitoring)

        btn_start_monitoring.setOnClickListener {
            val directions =
                MinibusShiftFragmentDirections.actionMinibusShiftFragmentToMinibusMonitoringFragment()
            navController.navigateDirectionSafe(
                directions
            )
        }

        btn_close_shift.setOnClickListener { viewModel.closeShift() }

        viewModel.transportNumber.observe(viewLifecycleOwner, EventObserver {
            // The event carries a pair of number type and number text; as an expression over the
            // enum this when must cover every constant, so a new type needs a branch here.
            tv_garage_number.text = when (it.first) {
                TransportNumberType.GARAGE_NUMBER -> getString(
                    R.string.garage_number_template,
                    it.second
                )
                TransportNumberType.REGISTRATION_NUMBER -> getString(
                    R.string.registration_number_template,
                    it.second
                )
            }

        })

        viewModel.vehicleType.observe(viewLifecycleOwner, EventObserver {
            setTransportData(it)
        })

        // The close-shift result only opens the dialog; navigation waits for the positive click.
        viewModel.navigateToMainScreen.observe(viewLifecycleOwner, EventObserver {
            showCloseShiftDialog()
        })

    }

    private fun showCloseShiftDialog() {
        CustomDialogFragment.newInstance(
            title = getString(R.string.notification),
            description = getString(R.string.minibus_shift_closed)
        ).apply {
            setCustomEventListener(closeShiftDialogEventListener)
        }.show(childFragmentManager, "closeShiftDialogFragment")
    }

    private fun setTransportData(vehicleType: VehicleType) {
        // A non-empty routeNumber selects the formatted label, for example BUS with "12" formats
        // bus_number with "12"; an empty one gives the plain type name. Any other vehicle type
        // clears the text.
        when {
            args.routeNumber.isNotEmpty() -> tv_transport_type.text =
                when (vehicleType) {
                    VehicleType.BUS -> getString(R.string.bus_number, args.routeNumber)
                    VehicleType.TROLLEY -> getString(R.string.trolley_number, args.routeNumber)
                    VehicleType.TRAM -> getString(R.string.tram_number, args.routeNumber)
                    VehicleType.EBUS -> getString(R.string.ebus_number, args.routeNumber)
                    VehicleType.MINIBUS -> getString(R.string.minibus_number, args.routeNumber)
                    else -> ""
                }
            else -> tv_transport_type.text =
                when (vehicleType) {
                    VehicleType.BUS -> getString(R.string.bus)
                    VehicleType.TROLLEY -> getString(R.string.trolley)
                    VehicleType.TRAM -> getString(R.string.tram)
                    VehicleType.EBUS -> getString(R.string.ebus)
                    VehicleType.MINIBUS -> getString(R.string.minibus)
                    else -> ""
                }
        }


    }
}
