/*
 * Wires the settings screen's controls to SettingsViewModel and reacts to the view model's
 * LiveData. Taps call revokeToken or setCurrentTheme, or open the PIN screen in change mode. The
 * view model answers through restartActivity, darkTheme and successLogout, which recreate the
 * activity, sync the theme switch, or send the user to the activation screen.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavOptions
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.enums.CreatePinType
import by.lanraren.bpaycontroller.ui.viewmodel.SettingsViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import com.google.android.material.switchmaterial.SwitchMaterial
import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment<SettingsViewModel>(R.layout.fragment_settings) {

    override val viewModel by inject<SettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarSettings)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        requireView().findViewById<FrameLayout>(R.id.log_out).setOnClickListener {
            viewModel.revokeToken()
        }

        // Setting isChecked from the darkTheme observer below also fires this listener when the
        // value changes, so the view model gets setCurrentTheme back with the value it sent.
        requireView().findViewById<SwitchMaterial>(R.id.changeTheme)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.setCurrentTheme(isChecked)
            }
        requireView().findViewById<FrameLayout>(R.id.change_pin).setOnClickListener {
            navController.navigate(
                SettingsFragmentDirections.actionGlobalCreatePinFragment()
                    .setCreatePinType(CreatePinType.CHANGE_PIN),
                NavOptions.Builder()
                    .setPopUpTo(R.id.settingsFragment, false).build()
            )
        }

        viewModel.restartActivity.observe(viewLifecycleOwner, EventObserver {
            activity?.recreate()
        })

        viewModel.darkTheme.observe(viewLifecycleOwner, { isDark ->
            requireView().findViewById<SwitchMaterial>(R.id.changeTheme).isChecked = isDark
        })

        viewModel.successLogout.observe(viewLifecycleOwner, EventObserver {
            navController.navigate(
                SettingsFragmentDirections.actionGlobalActivateFragment(),
                NavOptions.Builder().setPopUpTo(R.id.nav_graph_main, false).build()
            )
        })
    }
}
