/*
 * Fills a blocking screen for one vehicle from navigation arguments and view-model events, then
 * sends a block request with the device's last known coordinates. Location permission is checked
 * when the view is created. If it is missing, fine location is requested once, and the last
 * location is read only after the user grants it. Carousel clicks go to the view model, whose
 * updateLogoList event redraws the old and new selections and shows the block button. A
 * transportBlocked event moves to the ticket check screen with the same vehicle type and route
 * number.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.ui.adapters.SecuritySymbolRecyclerView
import by.lanraren.bpaycontroller.ui.viewmodel.BlockSaleViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe

import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton

import org.koin.android.ext.android.inject

class BlockSaleFragment : BaseFragment<BlockSaleViewModel>(R.layout.fragment_block_sale) {

    override val viewModel: BlockSaleViewModel by inject()

    private val args: BlockSaleFragmentArgs by navArgs()

    /**
     * Set once in onViewCreated and not updated when the permission launcher later reports a
     * grant.
     */
    private var locationPermission = false
    private var myLocation: Location? = null

    private val securitySymbolRecyclerView = SecuritySymbolRecyclerView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTransportNumberType()
        with(requireView().findViewById<Toolbar>(R.id.toolbarBlockSale)) {
            title = getString(R.string.block_sale)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navController.navigateUp() }
        }
        setTransportData()

        // Either permission is enough, so a user who granted only coarse location is not asked
        // again.
        locationPermission =
            ((ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)
                    )
        if (locationPermission) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            // The location is filled in asynchronously, so myLocation can still be null when the
            // button is pressed. A failed task, such as with location services unavailable, leaves
            // it null.
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) myLocation = task.result
                }
        } else {
            // Registering here is allowed because onViewCreated runs before the fragment reaches
            // STARTED. AndroidX rejects registration after that point.
            val providePermissions = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(requireActivity())
                    fusedLocationProviderClient.lastLocation
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) myLocation = task.result
                        }
                }
            }
            // Only fine location is requested. If the user refuses, myLocation stays null for the
            // life of this view.
            providePermissions.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        securitySymbolRecyclerView.listener = viewModel::onEventClickListener
        initRecyclerView()

        requireView().findViewById<MaterialButton>(R.id.btn_block_transport).setOnClickListener {
            // When no location has arrived, both values fall back to 0f, so the request becomes
            // blockTransport(0f, 0f). Latitude is passed first even though longitude is computed
            // first.
            val lon = myLocation?.longitude?.toFloat() ?: 0f
            val lat = myLocation?.latitude?.toFloat() ?: 0f
            viewModel.blockTransport(lat, lon)
        }

        // The event carries a pair of number type and value. For example, (GARAGE_NUMBER, "123")
        // fills the garage template with 123. The when has no else branch, so a new
        // TransportNumberType value needs a branch here.
        viewModel.transportNumber.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<TextView>(R.id.garage_number).text = when (it.first) {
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

        // The vehicle type is the action's required argument. The route number is added through
        // its setter.
        viewModel.transportBlocked.observe(viewLifecycleOwner, EventObserver {
            navController.navigateDirectionSafe(
                BlockSaleFragmentDirections.actionBlockSaleFragmentToCheckTicketFragment(args.vehicleType)
                    .setRouteNumber(args.routeNumber)
            )
        })

        viewModel.symbolsList.observe(viewLifecycleOwner) {
            securitySymbolRecyclerView.items = it
        }

        // Previously selected symbol, redrawn when the selection moves
        var currentPosition = 0

        // For example, if the selection moves from 2 to 5, item 2 is redrawn unhighlighted and
        // item 5 highlighted, and 5 is kept for the next event. Because the tracker starts at 0,
        // the first event also redraws item 0 unless it selects 0. The button stays visible once
        // any symbol is chosen.
        viewModel.updateLogoList.observe(viewLifecycleOwner) {
            securitySymbolRecyclerView.selectedPosition = it
            if (currentPosition != it) {
                securitySymbolRecyclerView.notifyItemChanged(currentPosition)
            }
            securitySymbolRecyclerView.notifyItemChanged(it)
            currentPosition = it
            requireView()
                .findViewById<View>(R.id.btn_block_transport)
                .visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        // Horizontal and not reversed, so the first symbol is at the start edge.
        val carouselManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        with(requireView().findViewById<RecyclerView>(R.id.carousel)) {
            // Tells the list that adapter changes do not resize it, so item updates skip a full
            // layout pass.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = carouselManager
            itemAnimator = DefaultItemAnimator()
            adapter = securitySymbolRecyclerView
        }
    }

    private fun setTransportData() {
        requireView().findViewById<TextView>(R.id.bus_park).text = args.autoparkName
        // A non-empty route number picks a template that includes it. An empty one shows only the
        // vehicle kind. Vehicle types not listed leave the text empty in both branches.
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
        // The route name view is only made visible here. An empty name leaves whatever visibility
        // the layout sets.
        if (args.routeName.isNotEmpty()) {
            with(requireView().findViewById<TextView>(R.id.route_name)) {
                visibility = View.VISIBLE
                text = args.routeName
            }
        }
    }
}
