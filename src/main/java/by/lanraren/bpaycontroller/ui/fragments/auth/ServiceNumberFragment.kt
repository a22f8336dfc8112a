/*
 * Takes a service number for a QR value scanned earlier and sends both, with the device id, to the
 * view model for identification. On success it opens PIN creation in CREATE_PIN mode, passing on
 * the same service number and QR and the status that identification returned. The back button goes
 * up the stack.
 */
package by.lanraren.bpaycontroller.ui.fragments.auth

import android.widget.ImageButton
import androidx.navigation.fragment.navArgs
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.enums.CreatePinType
import by.lanraren.bpaycontroller.ui.viewmodel.ServiceNumberViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.getDeviceId as getAppDeviceId // Context has its own getDeviceId() since API 34
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import by.lanraren.bpaycontroller.utils.text
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject
import android.os.Bundle
import android.view.View

class ServiceNumberFragment : BaseFragment<ServiceNumberViewModel>(R.layout.fragment_service_number) {
    override val viewModel: ServiceNumberViewModel by inject()
    /**
     * Both the request and the onward navigation read scannedQR, so whoever navigates here must
     * supply it.
     */
    private val args: ServiceNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btn_enter).setOnClickListener {
            // The field text is read when the button is clicked, so the request carries whatever
            // the user has entered at that moment.
            viewModel.identification(
                AuthRequestDto(
                    args.scannedQR,
                    view.findViewById<TextInputLayout>(R.id.service_number).text,
                    requireContext().getAppDeviceId()
                )
            )
        }
        // The controller code is read from the field again when the success event arrives; it is
        // not taken from the request that was sent.
        viewModel.successIdentification.observe(viewLifecycleOwner, EventObserver { identificationDto ->
            navController.navigateDirectionSafe(
                ServiceNumberFragmentDirections.actionGlobalCreatePinFragment()
                    .setCreatePinType(CreatePinType.CREATE_PIN)
                    .setControllerCode(view.findViewById<TextInputLayout>(R.id.service_number).text)
                    .setScannedQR(args.scannedQR)
                    .setIdentificationType(identificationDto.identificationStatus)
            )
        })
        view.findViewById<ImageButton>(R.id.btn_back).setOnClickListener { navController.navigateUp() }
    }
}
