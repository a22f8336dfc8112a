/*
 * Shows the list of available cities and navigates to a city's organization screen once one is
 * picked. When the view is created, the fragment asks the view model to load cities and routes the
 * controller's click callback to the view model. It then attaches the controller to the list and
 * observes two event streams: one replaces the controller's city list, and the other carries the
 * argument for navigation. Click handling and the choice of destination stay in the view model.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.adapters.controllers.AvailableCitiesController
import by.lanraren.bpaycontroller.ui.viewmodel.AvailableCitiesViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe

import kotlinx.android.synthetic.main.fragment_available_cities.*

import org.koin.android.ext.android.inject

class AvailableCitiesFragment :
    BaseFragment<AvailableCitiesViewModel>(R.layout.fragment_available_cities) {
    /**
     * Resolved through Koin's inject rather than a scoped view-model delegate, and exposed to
     * BaseFragment through the overridden viewModel property.
     */
    private val koinViewModel by inject<AvailableCitiesViewModel>()
    override val viewModel: AvailableCitiesViewModel
        get() = koinViewModel

    private val availableCitiesController = AvailableCitiesController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarAvailableCities.setNavigationOnClickListener {
            navController.navigateUp()
        }
        // The load is requested before the observers below are registered, so results are picked
        // up by the availableCities observer.
        viewModel.getAvailableCities()
        availableCitiesController.listener = viewModel::onEventClickListener
        citiesRecyclerView.setController(availableCitiesController)
        viewModel.availableCities.observe(viewLifecycleOwner, EventObserver {
            // Each event replaces the controller's whole city list rather than appending to it.
            availableCitiesController.citiesList = it
        })
        viewModel.navigateToCityOrganization.observe(viewLifecycleOwner, EventObserver {
            navController.navigateDirectionSafe(
                AvailableCitiesFragmentDirections.showCityOrganizationFragment(
                    it
                )
            )
        })
    }
}
