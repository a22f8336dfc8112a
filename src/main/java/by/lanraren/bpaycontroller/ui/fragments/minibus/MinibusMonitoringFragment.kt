/*
 * Shows the minibus meter counters and sums, shows the shift start time, and sends the device
 * location to the view model. onViewCreated wires the buttons and observers, loads the shift time
 * and starts location updates. Between onResume and onPause, the view model's monitoring runs and
 * a broadcast receiver reloads the meters whenever a matching broadcast arrives. Back presses and
 * the toolbar arrow both go through navigateUpWithCheckBackStack, so the user always lands on the
 * minibus shift screen.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MeterType
import by.lanraren.bpaycontroller.datasource.service.NotificationCodes
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusMonitoringViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateSafe
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import timber.log.Timber

class MinibusMonitoringFragment :
    BaseFragment<MinibusMonitoringViewModel>(R.layout.fragment_minibus_monitoring) {

    /**
     * The view model comes from Koin injection rather than a ViewModelProvider, and the viewModel
     * override below returns this same instance.
     */
    private val koinViewModel by inject<MinibusMonitoringViewModel>()
    override val viewModel: MinibusMonitoringViewModel
        get() = koinViewModel
    /**
     * Written only by getLocation; true when either the fine or the coarse location permission is
     * granted.
     */
    private var locationPermission = false
    private var myLocation: Location? = null

    /**
     * Only the action named after SIMPLE_SHOW_NOTIFICATION triggers a meter reload; any other
     * action, or a null intent, is only logged.
     */
    private val monitoringBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("Current intent action from monitoring fragment: ${intent?.action}")
            when (intent?.action) {
                NotificationCodes.SIMPLE_SHOW_NOTIFICATION.name -> {
                    viewModel.loadMeters()
                }
            }
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult?) {
            super.onLocationResult(location)
            // A null result or null last location is reported as longitude 0.0 and latitude 0.0
            // instead of being skipped.
            viewModel.setCurrentLocation(
                location?.lastLocation?.longitude ?: 0.0,
                location?.lastLocation?.latitude ?: 0.0
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so the callback handles back presses only while the
        // fragment is started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUpWithCheckBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbarMonitoring).apply {
            title = getString(R.string.monitoring)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                navigateUpWithCheckBackStack()
            }
        }
        requireView().findViewById<TextView>(R.id.btn_cash_increment).setOnClickListener {
            viewModel.incrementCash()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_cash_reset).setOnClickListener {
            viewModel.resetCash()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_route_reset).setOnClickListener {
            viewModel.resetRoute()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_station_reset).setOnClickListener {
            viewModel.resetStation()
        }

        // The result arrives through the openShiftTime observer below, not as a return value.
        viewModel.loadOpenShiftTime()

        // Each delivered meter list is drawn by setCountData.
        viewModel.meters.observe(viewLifecycleOwner, EventObserver {
            setCountData(it)
        })

        viewModel.openShiftTime.observe(viewLifecycleOwner) {
            // Only the first two space-separated parts are shown. For example, "A B C" fills
            // tv_time with "A" and "B". A string without a space yields one part, so the second
            // argument becomes "".
            val shiftTime = it.split(" ", limit = 5)
            requireView().findViewById<TextView>(R.id.tv_time).text =
                getString(
                    R.string.minibus_shift_time,
                    if (shiftTime.lastIndex >= 0) shiftTime[0] else "",
                    if (shiftTime.lastIndex >= 1) shiftTime[1] else ""
                )
        }
        // Runs after the observers are set, so any location reported to the view model arrives
        // once the UI is wired.
        getLocation()
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when the shift screen is not on the back
     * stack. In that case the global action opens it and pops every destination above
     * nav_graph_main, keeping nav_graph_main itself. Otherwise a plain navigateUp is used.
     */
    private fun navigateUpWithCheckBackStack() {
        try {
            navController.getBackStackEntry(R.id.minibusShiftFragment)
            navController.navigateUp()
        } catch (e: IllegalArgumentException) {
            navController.navigateSafe(
                R.id.action_global_minibusShiftFragment,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph_main, false)
                    .build()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopMonitoring in onPause, so monitoring runs only while the fragment is
        // resumed.
        viewModel.startMonitoring()
        val filter = IntentFilter().apply {
            addAction(NotificationCodes.SIMPLE_SHOW_NOTIFICATION.name)
        }
        // Registered on the activity, so the matching unregisterReceiver in onPause must also use
        // requireActivity().
        requireActivity().registerReceiver(monitoringBroadcastReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopMonitoring()
        // unregisterReceiver throws if the receiver is not registered; that failure is caught and
        // logged so onPause still completes.
        try {
            requireActivity().unregisterReceiver(monitoringBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("onPause ${Unit}")
        }
    }

    /**
     * Monitoring is stopped here as well as in onPause, so it ends even when the fragment is
     * destroyed. The location updates requested in getLocation end here too.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopMonitoring()
        LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(locationCallback)
    }

    /**
     * Starts fused location updates when permission is already held. Otherwise it asks for fine
     * location and, if that is refused, reports myLocation, which becomes 0.0 and 0.0 when it is
     * null.
     */
    private fun getLocation() {
        locationPermission =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        if (locationPermission) {
            // A default LocationRequest is used, and results are delivered on the main looper to
            // locationCallback.
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .requestLocationUpdates(
                    LocationRequest(),
                    locationCallback,
                    Looper.getMainLooper()
                )
        } else {
            // The result callback repeats the same update request when permission is granted, so
            // both paths feed the same locationCallback.
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                        .requestLocationUpdates(
                            LocationRequest(),
                            locationCallback,
                            Looper.getMainLooper()
                        )
                } else {
                    viewModel.setCurrentLocation(
                        myLocation?.longitude ?: 0.0,
                        myLocation?.latitude ?: 0.0
                    )
                }
            }.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Each meter fills the views for its type. If two meters share a type, the later one in the
     * list wins. Types other than CASH, SHIFT, STOP and TRIP are ignored, and CASH has no sum
     * view.
     */
    private fun setCountData(meters: List<Meter>) {
        meters.forEach { meter ->
            when (meter.type) {
                MeterType.CASH -> {
                    requireView().findViewById<TextView>(R.id.tv_cash_count).text =
                        meter.value.toString()
                }
                MeterType.SHIFT -> {
                    requireView().findViewById<TextView>(R.id.tv_shift_count).text =
                        meter.value.toString()
                    requireView().findViewById<TextView>(R.id.tv_shift_sum).text =
                        createBoldSum(meter.sum)
                }
                MeterType.STOP -> {
                    requireView().findViewById<TextView>(R.id.tv_station_count).text =
                        meter.value.toString()
                    requireView().findViewById<TextView>(R.id.tv_station_sum).text =
                        createBoldSum(meter.sum)
                }
                MeterType.TRIP -> {
                    requireView().findViewById<TextView>(R.id.tv_route_count).text =
                        meter.value.toString()
                    requireView().findViewById<TextView>(R.id.tv_route_sum).text =
                        createBoldSum(meter.sum)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds the text "label sum currency" by joining the total label, the formatted sum and the
     * currency label with single spaces.
     */
    private fun createBoldSum(sum: Double): SpannableString {
        return SpannableString(
            String.format(
                "%s %s %s",
                getString(R.string.monitoring_sum_total),
                sum.cutNumber(),
                getString(R.string.price_currency_label_rub)
            )
        ).also {
            // The span starts at the label's length, so the label stays regular while the space
            // after it, the sum and the currency are bold. For example, a 5-character label leaves
            // indices 0 to 4 plain and bolds everything from index 5 to the end.
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                getString(R.string.monitoring_sum_total).length,
                it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
