/*
 * Shows the ticket-check screen for the vehicle given in the navigation arguments. It offers
 * buttons to check by QR code or by phone, and an action to unblock the vehicle. On view creation
 * it fills the route label from the arguments and asks the view model for the number type. If
 * location permission is held, it also starts reading the last known location. View-model events
 * then drive the screen: the unblock time starts a one-second countdown that returns to the main
 * screen when it ends, and the unblock result cancels the countdown and shows a dialog. The
 * countdown is cancelled in onPause and onStop, and each onResume calls getTimeInterval on the
 * view model.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.ui.viewmodel.CheckTicketViewModel
import by.lanraren.bpaycontroller.utils.CustomDialogEventListener
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.getLogoRaw
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton

import org.koin.android.ext.android.inject

class CheckTicketFragment : BaseFragment<CheckTicketViewModel>(R.layout.fragment_check) {
    override val viewModel: CheckTicketViewModel by inject()
    private val args: CheckTicketFragmentArgs by navArgs()
    /**
     * Stays null until the last-location task succeeds; the unblock button then falls back to 0f
     * for both coordinates.
     */
    private var myLocation: Location? = null
    /**
     * Set once per onViewCreated, and true when either fine or coarse location is granted.
     */
    private var locationPermission = false
    /**
     * Holds only the most recently started countdown, which is the one cancelTimer cancels.
     */
    private var timer: CountDownTimer? = null
    /**
     * The positive button of the unblock-result dialog leaves for the main screen, while the
     * negative button adds no action.
     */
    private val unblockTransportDialogEventListener = object : CustomDialogEventListener {
        override fun onPositiveEventClick() {
            navController.navigateDirectionSafe(CheckTicketFragmentDirections.actionGlobalMainScreenFragment())
        }
        override fun onNegativeEventClick() {}
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Swallows the back press so the user cannot leave this screen with the back button
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    /**
     * The suppression covers the lastLocation call below, which only runs when locationPermission
     * is true.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTransportNumberType()
        setTransportData()
        view.findViewById<MaterialButton>(R.id.btn_check_qr).setOnClickListener {
            navController.navigate(R.id.action_checkTicketFragment_to_checkByQRFragment)
        }
        view.findViewById<MaterialButton>(R.id.btn_check_phone).setOnClickListener {
            navController.navigate(R.id.action_checkTicketFragment_to_checkByPhoneFragment)
        }
        view.findViewById<MaterialButton>(R.id.btn_unblock).setOnClickListener {
            // With no location yet, both values are 0f, so unblockTransport(0f, 0f) is sent;
            // latitude is passed first, then longitude.
            val long = myLocation?.longitude?.toFloat() ?: 0f
            val lat = myLocation?.latitude?.toFloat() ?: 0f
            viewModel.unblockTransport(lat, long)
        }

        locationPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (locationPermission) {
            // The last location arrives asynchronously, so a tap on unblock before it completes, or
            // after it fails, still sends zeros.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnCompleteListener(
                { task -> if (task.isSuccessful) myLocation = task.result }
            )
        }

        viewModel.transportNumber.observe(viewLifecycleOwner, EventObserver {
            // The event carries a pair: first is the number type, and a null there throws because
            // of !!; second is inserted into the chosen template.
            view.findViewById<TextView>(R.id.garage_number).text = when(it.first!!) {
                TransportNumberType.REGISTRATION_NUMBER -> {
                    getString(R.string.registration_number_template, it.second)
                }
                TransportNumberType.GARAGE_NUMBER -> {
                    getString(R.string.garage_number_template, it.second)
                }
            }
        })
        viewModel.unblockTransport.observe(viewLifecycleOwner, EventObserver {
            // Cancelling first stops onFinish from navigating to the main screen while the dialog
            // is still shown.
            cancelTimer()
            showCustomDialog(
                R.string.notification,
                "Транспорт разблокирован",
                unblockTransportDialogEventListener
            )
        })
        viewModel.unblockTime.observe(viewLifecycleOwner, EventObserver {
            // The value is passed to CountDownTimer as milliseconds, and a null value throws.
            startTimer(it!!)
        })
        viewModel.navigateToMainScreen.observe(viewLifecycleOwner, EventObserver {
            navigateToMainScreen()
        })

        // Uses a plain observer rather than EventObserver, and a null logo id throws.
        viewModel.logoId.observe(viewLifecycleOwner) {
            setLogoAnimationRaw(it!!)
        }
    }
    private fun setTransportData(){
        // An empty route number shows only the vehicle kind, otherwise the kind template filled
        // with the number; any other VehicleType leaves the label empty.
        if(args.routeNumber.isNotEmpty()){
            view?.findViewById<TextView>(R.id.bus_data)?.text =
                when (args.transportType) {
                    VehicleType.BUS -> {
                        getString(R.string.bus_number, args.routeNumber)
                    }
                    VehicleType.TROLLEY -> {
                        getString(R.string.trolley_number, args.routeNumber)
                    }
                    VehicleType.TRAM -> {
                        getString(R.string.tram_number, args.routeNumber)
                    }
                    VehicleType.EBUS -> {
                        getString(R.string.ebus_number, args.routeNumber)
                    }
                    VehicleType.MINIBUS -> {
                        getString(R.string.minibus_number, args.routeNumber)
                    }
                    else -> ""
                }
        }else{
            view?.findViewById<TextView>(R.id.bus_data)?.text =
                when (args.transportType) {
                    VehicleType.BUS -> {
                        getString(R.string.bus)
                    }
                    VehicleType.TROLLEY -> {
                        getString(R.string.trolley)
                    }
                    VehicleType.TRAM -> {
                        getString(R.string.tram)
                    }
                    VehicleType.EBUS -> {
                        getString(R.string.ebus)
                    }
                    VehicleType.MINIBUS -> {
                        getString(R.string.minibus)
                    }
                    else -> ""
                }
        }

    }
    private fun setLogoAnimationRaw(logoId: Int) {
        view?.findViewById<LottieAnimationView>(R.id.selected_loading)?.setAnimation(
            getLogoRaw(logoId)
        )
    }
    /**
     * For example, 125 seconds gives 2 minutes and 5 seconds to the template.
     */
    fun setTimerTime(timeSeconds: Long) {
        val minutes = timeSeconds / 60
        val seconds = timeSeconds % 60
        view?.findViewById<TextView>(R.id.block_timer)?.text = getString(
            R.string.block_transport_title,
            minutes,
            seconds
        )
    }
    private fun startTimer(delta: Long) {
        // Ticks every 1000 ms; onTick truncates the remaining milliseconds to whole seconds, so
        // 90500 ms shows as 90 s, which is 1 minute 30 seconds.
        timer = object: CountDownTimer(delta, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTimerTime(millisUntilFinished / 1000L)
            }
            override fun onFinish() {
                // Running out of time sends the user to the main screen, just as a successful
                // unblock can.
                navigateToMainScreen()
            }
        }
        timer?.start()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, matching the cancel done in onPause.
        viewModel.getTimeInterval()
    }
    override fun onPause() {
        super.onPause()
        cancelTimer()
    }
    override fun onStop() {
        // Repeats the cancel from onPause before the superclass stop.
        cancelTimer()
        super.onStop()
    }
    private fun navigateToMainScreen() {
        navController.navigateDirectionSafe(CheckTicketFragmentDirections.actionGlobalMainScreenFragment())
    }
    private fun cancelTimer() {
        timer?.cancel()
    }
}
