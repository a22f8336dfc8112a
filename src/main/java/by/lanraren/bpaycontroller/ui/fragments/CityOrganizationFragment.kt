/*
 * Lists the organizations of the city given in the navigation arguments and opens the
 * garage-number screen for a chosen organization. When the view is created, it asks the view model
 * to load that city's organizations and routes controller clicks to the view model. It then
 * observes two view-model events: the loaded list, which is handed to the Epoxy controller, and a
 * navigation event carrying the chosen item.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.adapters.controllers.CityOrganizationController
import by.lanraren.bpaycontroller.ui.viewmodel.CityOrganizationViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import androidx.navigation.fragment.navArgs

class CityOrganizationFragment :
    BaseFragment<CityOrganizationViewModel>(R.layout.fragment_city_organization) {

    override val viewModel: CityOrganizationViewModel by inject()

    private val args: CityOrganizationFragmentArgs by navArgs()

    /**
     * The controller belongs to the fragment instance, so its listener and list are set again each
     * time onViewCreated runs.
     */
    private val cityOrganizationController = CityOrganizationController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialToolbar>(R.id.toolbarCityOrganization)
            .setNavigationOnClickListener { navController.navigateUp() }

        // The load is requested before the observers below are attached. Its result reaches the
        // controller only through the cityOrganization observer.
        viewModel.getCityOrganization(args.city)
        cityOrganizationController.listener = viewModel::onEventClickListener

        requireView().findViewById<EpoxyRecyclerView>(R.id.organizationRecyclerView)
            .setController(cityOrganizationController)

        viewModel.cityOrganization.observe(viewLifecycleOwner, EventObserver {
            // The !! throws if the event carries a null list. Null entries inside the list are
            // dropped before the controller receives it.
            cityOrganizationController.organizationsList = it!!.filterNotNull()
        })

        viewModel.navigateToGarageScreen.observe(viewLifecycleOwner, EventObserver {
            // The event payload must be non-null. Its name, id and city become the arguments of
            // the global garage-number action.
            navController.navigateDirectionSafe(CityOrganizationFragmentDirections.showBlockByGarageNumberFragmentGlobal(it!!.name, it.id, it.city))
        })
    }
}
