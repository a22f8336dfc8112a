/*
 * Fills the shift-opening screen from navigation arguments and the view model, then opens a shift
 * when the button is pressed. Depot name, city, vehicle label and optional route name come
 * straight from the arguments. The number label and the move to the next screen both arrive as
 * one-shot events from the view model. The route number passed in is carried forward to the shift
 * screen once the view model reports the time was saved.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusOpenShiftViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject

class MinibusOpenShiftFragment: BaseFragment<MinibusOpenShiftViewModel>(R.layout.fragment_minibus_open_shift) {

    override val viewModel: MinibusOpenShiftViewModel by inject()

    private val args: MinibusOpenShiftFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the observers below are attached; the result reaches the screen only
        // through the transportNumber observer.
        viewModel.getTransportNumberType()

        setTransportData()

        requireView().findViewById<Toolbar>(R.id.toolbarOpenShift).apply {
            title = getString(R.string.minibus_opening_shift)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navController.navigateUp() }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_open_shift).setOnClickListener {
            // Success is not returned here; it comes back through the successTimeSaving event,
            // which triggers navigation.
            viewModel.openMinibusShift(args.vehicleType)
        }

        viewModel.transportNumber.observe(viewLifecycleOwner, EventObserver {
            // The event carries a pair whose first element picks the template and whose second is
            // substituted into it. With no else branch this when must cover every
            // TransportNumberType value, so a new constant needs a branch here.
            requireView().findViewById<TextView>(R.id.garage_number).text = when(it.first) {
                TransportNumberType.GARAGE_NUMBER -> getString(R.string.garage_number_template, it.second)
                TransportNumberType.REGISTRATION_NUMBER -> getString(R.string.registration_number_template, it.second)
            }
        })

        viewModel.successTimeSaving.observe(viewLifecycleOwner, EventObserver {
            // Forwards the same route number this screen received, so the shift screen shows the
            // route chosen earlier.
            navController.navigateDirectionSafe(
                MinibusOpenShiftFragmentDirections
                    .actionMinibusOpenShiftFragmentToMinibusShiftFragment()
                    .setRouteNumber(args.routeNumber)
            )
        })

    }

    private fun setTransportData() {
        requireView().findViewById<TextView>(R.id.bus_park).text = args.autoparkName

        // With a route number the label joins kind and number, for example BUS with "12" formats
        // bus_number with "12". Without one, only the kind name is shown. Vehicle types other than
        // the five listed leave the label empty in both branches.
        if (args.routeNumber.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.bus_data).text = when (args.vehicleType) {
                VehicleType.BUS -> getString(R.string.bus_number, args.routeNumber)
                VehicleType.TROLLEY -> getString(R.string.trolley_number, args.routeNumber)
                VehicleType.TRAM -> getString(R.string.tram_number, args.routeNumber)
                VehicleType.EBUS -> getString(R.string.ebus_number, args.routeNumber)
                VehicleType.MINIBUS -> getString(R.string.minibus_number, args.routeNumber)
                else -> ""
            }
        } else {
            requireView().findViewById<TextView>(R.id.bus_data).text = when (args.vehicleType) {
                VehicleType.BUS -> getString(R.string.bus)
                VehicleType.TROLLEY -> getString(R.string.trolley)
                VehicleType.TRAM -> getString(R.string.tram)
                VehicleType.EBUS -> getString(R.string.ebus)
                VehicleType.MINIBUS -> getString(R.string.minibus)
                else -> ""
            }
        }

        requireView().findViewById<TextView>(R.id.city_name).text = args.autoparkCity

        // The route name view is only ever made visible here, never hidden, so the layout's
        // default visibility decides what shows when the name is empty.
        if (args.routeName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.route_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.route_name).text = args.routeName
        }

    }

}
