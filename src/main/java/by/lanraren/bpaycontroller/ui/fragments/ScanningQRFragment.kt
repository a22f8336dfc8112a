/*
 * Scans a QR code with the camera and handles it according to the scanning type passed as a
 * navigation argument. For activation it extracts a controller code and moves to service-number
 * entry; for block it extracts a transport code and asks the view model for transport info.
 * onViewCreated sets the title, configures the barcode view and a CaptureManager, and arms a
 * single decode whose callback validates and routes the text. Invalid codes, and network errors
 * once showNetworkError has run, open a dialog whose positive button re-arms the scanner.
 * Transport-info events from the view model navigate onward, and lifecycle callbacks forward to
 * the CaptureManager.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.InspectorRole
import by.lanraren.bpaycontroller.data.enums.ScanningType
import by.lanraren.bpaycontroller.ui.viewmodel.ScanningQRViewModel
import by.lanraren.bpaycontroller.utils.CustomDialogEventListener
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.displayMetrics
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size

import org.koin.android.ext.android.inject

class ScanningQRFragment:
    BaseFragment<ScanningQRViewModel>(R.layout.fragment_scanning_qr) {

    override val viewModel: ScanningQRViewModel by inject()

    private lateinit var scannerView: DecoratedBarcodeView
    /**
     * Nullable so that lifecycle callbacks arriving before onViewCreated skip the manager through
     * the safe calls.
     */
    private var capture: CaptureManager? = null

    private val args: ScanningQRFragmentArgs by navArgs()

    /**
     * Must match the branch in onRequestPermissionsResult, or a camera refusal would not close the
     * screen.
     */
    private val MY_CAMERA_REQUEST_CODE = 100

    /**
     * Runs once per decodeSingle call, so after a rejected code nothing is scanned until the
     * scanner is armed again.
     */
    private val decodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            when(args.scanningType) {
                ScanningType.ACTIVATION -> checkActivationQR(result.text)
                ScanningType.BLOCK -> checkBlockQR(result.text)
            }
        }
        override fun possibleResultPoints(resultPoints: List<ResultPoint?>) { }
    }

    private val dialogEventListener = object : CustomDialogEventListener {
        // Re-arms the one-shot decode after the error dialog; without this the camera keeps
        // previewing but never decodes again.
        override fun onPositiveEventClick() { scannerView.decodeSingle(decodeCallback) }
        override fun onNegativeEventClick() { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when(args.scanningType) {
            ScanningType.ACTIVATION -> requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.qr_activation_title)
            ScanningType.BLOCK -> requireView().findViewById<TextView>(R.id.tv_title).text =
                if (args.inspectorRole == InspectorRole.INSPECTOR) {
                    getString(R.string.block_scanning_title)
                } else getString(R.string.minibus_scanning_shift_qr_title)
        }

        scannerView = requireView().findViewById<DecoratedBarcodeView>(R.id.barcode_scanner_view).apply {
            // The framing rectangle is set to the full display size, so the whole preview is
            // scanned.
            barcodeView.framingRectSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            barcodeView.cameraSettings.requestedCameraId = 0
            barcodeView.cameraSettings.isExposureEnabled = true
        }

        scannerView.barcodeView.decoderFactory = InvertedDecoderFactory()
        capture = CaptureManager(requireActivity(), scannerView)
        // Settings come from the host activity's intent, with an empty bundle standing in for
        // saved state.
        capture!!.initializeFromIntent(requireActivity().intent, bundleOf())
        scannerView.decodeSingle(decodeCallback)

        requireView().findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            navController.navigateUp()
        }

        // Reached after checkBlockQR passes a code to getTransportInfo; the route name and number
        // are optional arguments set on the direction.
        viewModel.transportInfo.observe(viewLifecycleOwner, EventObserver {
            navController.navigateDirectionSafe(
                ScanningQRFragmentDirections.actionScanningQRFragmentToBlockSaleFragment(
                    it.vehicleType,
                    it.autoparkCity,
                    it.autoparkName
                )
                    .setRouteName(it.routeName)
                    .setRouteNumber(it.routeNumber)
            )
        })

        // Carries the same fields as transportInfo, but leads to the minibus open-shift screen
        // instead of block sale.
        viewModel.minibusTransportInfo.observe(viewLifecycleOwner, EventObserver {
            navController.navigateDirectionSafe(
                ScanningQRFragmentDirections.actionGlobalMinibusOpenShiftFragment(
                    it.vehicleType,
                    it.autoparkCity,
                    it.autoparkName
                )
                    .setRouteName(it.routeName)
                    .setRouteNumber(it.routeNumber)
            )
        })
    }

    private fun navigateToServiceNumber(qr: String) {
        navController.navigateDirectionSafe(
            ScanningQRFragmentDirections.actionScanningQRFragmentToServiceNumberFragment(qr)
        )
    }

    /**
     * Each error message is shown with the same listener, so confirming the dialog resumes
     * scanning.
     */
    override fun showNetworkError() {
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            showCustomDialog(
                title = R.string.notification,
                description = it,
                listener = dialogEventListener
            )
        })
    }

    private fun checkActivationQR(text: String) {
        if (text.contains("o-plati://o-transport/revision")){
            // The controller code sits between "?app_link=" and "=&utm_medium"
            val qrValue = text.substringAfter("?app_link=").substringBefore("=&utm_medium")
            navigateToServiceNumber(qrValue)
        } else showErrorQRDialog()
    }

    private fun checkBlockQR(text: String) {
        // Both resource templates must appear in the text; otherwise the error dialog is shown and
        // no request is made.
        if (
            text.contains(requireContext().getString(R.string.scanning_qr_template)) &&
            text.contains(requireContext().getString(R.string.scanning_qr_template_type))
        ) {
            // The end delimiter here is "&utm_medium=transport", so
            // "...?app_link=XYZ&utm_medium=transport" yields "XYZ".
            val qr = text.substringAfter("?app_link=").substringBefore("&utm_medium=transport")
            viewModel.getTransportInfo(qr)
        } else showErrorQRDialog()
    }

    private fun showErrorQRDialog() {
        showCustomDialog(
            title = R.string.notification,
            description = when(args.scanningType) {
                ScanningType.ACTIVATION -> R.string.invalidate_controller_qr
                ScanningType.BLOCK -> R.string.invalidate_qr
            },
            listener = dialogEventListener
        )
    }

    override fun onStart() {
        // Checked on every start, so a permission revoked while the app is in the background is
        // requested again.
        getCameraPermissions()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        // The capture manager is released before the fragment finishes its own teardown.
        capture?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        capture?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun getCameraPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        )
            requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MY_CAMERA_REQUEST_CODE -> {
                // An empty result means the request was interrupted
                if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED)
                    navController.navigateUp()
            }
        }
    }
}
