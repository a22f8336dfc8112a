/*
 * Shows the minibus driver's main screen. It fills three text views from the view model's live
 * data and wires two navigation actions. The toolbar's settings icon opens the global settings
 * screen. The open-shift button starts QR scanning in BLOCK mode with the DRIVER role.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.InspectorRole
import by.lanraren.bpaycontroller.data.enums.ScanningType
import by.lanraren.bpaycontroller.ui.fragments.MainScreenFragmentDirections
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusMainViewModel
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject

class MinibusMainFragment : BaseFragment<MinibusMainViewModel>(R.layout.fragment_main_minibus) {

    /**
     * Resolved lazily from Koin on first access rather than through a view model provider.
     */
    override val viewModel: MinibusMainViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbarMainMinibus).apply {
            setNavigationIcon(R.drawable.ic_settings)

            setNavigationOnClickListener {
                navController.navigateDirectionSafe(MainScreenFragmentDirections.actionGlobalSettingsFragment())
            }
        }

        // Observing with viewLifecycleOwner ties updates to this fragment's view, so they stop
        // once the view is destroyed. Each emission looks its text view up again.
        viewModel.apply {
            userName.observe(
                viewLifecycleOwner,
                { requireView().findViewById<TextView>(R.id.controller_name).text = it })

            serviceNumber.observe(
                viewLifecycleOwner,
                {
                    // The raw service number is passed as the format argument of the
                    // service_number string resource.
                    requireView().findViewById<TextView>(R.id.service_number).text =
                        getString(R.string.service_number, it)
                }
            )

            autoParkName.observe(
                viewLifecycleOwner,
                { requireView().findViewById<TextView>(R.id.organization_name).text = it })
        }

        // The role is set on the generated directions object, so the scanning screen receives both
        // BLOCK and DRIVER as navigation arguments.
        requireView().findViewById<MaterialButton>(R.id.btn_open_shift).setOnClickListener {
            navController.navigateDirectionSafe(
                MinibusMainFragmentDirections.actionGlobalScanningQRFragment(
                    ScanningType.BLOCK
                ).setInspectorRole(InspectorRole.DRIVER)
            )
        }
    }
}
