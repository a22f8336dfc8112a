/*
 * Shows the activation screen: its one button opens the QR scanner with the ACTIVATION scanning
 * type, and errors posted by the injected view model appear as a notification dialog.
 */
package by.lanraren.bpaycontroller.ui.fragments.auth

import android.os.Bundle
import android.view.View
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.ScanningType
import by.lanraren.bpaycontroller.ui.viewmodel.ActivateViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject

class ActivateFragment : BaseFragment<ActivateViewModel>(R.layout.fragment_activate) {
    override val viewModel: ActivateViewModel by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btn_activate).setOnClickListener {
            navController.navigateDirectionSafe(
                ActivateFragmentDirections.actionGlobalScanningQRFragment(
                    ScanningType.ACTIVATION
                )
            )
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and a recreated view subscribes again.
        viewModel.error.observe(viewLifecycleOwner, EventObserver { showCustomDialog(R.string.notification, it) })
    }
}
