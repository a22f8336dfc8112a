/*
 * Shows five logo choices in an Epoxy recycler view and passes the tapped logo to the view model
 * as the selected one. The fragment navigates up only when the view model's navigateBack event
 * fires, not directly on the click.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.adapters.holders.ChooseLogoModelViewModel_
import by.lanraren.bpaycontroller.ui.viewmodel.ChooseCheckLogoViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import com.airbnb.epoxy.EpoxyRecyclerView
import org.koin.android.ext.android.inject

class ChooseLogoFragment : BaseFragment<ChooseCheckLogoViewModel>(R.layout.fragment_choose_check_logo) {

    override val viewModel: ChooseCheckLogoViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView)
            .withModels {
                // Items are built by index 0 to 4. Each gets an id equal to its index and a logoId
                // one higher, so the third item has id 2 and logoId 3. All items share the same
                // drawable.
                repeat(5) {
                    ChooseLogoModelViewModel_()
                        .id(it)
                        .image(R.drawable.ic_notification)
                        .logoId(it+1)
                        .chooseLogoListener { logoId ->
                            viewModel.setSelectedLogo(logoId + 1)
                        }
                        .addTo(this)
                }
            }
        // Asks the recycler view to build its items with the callback set up above.
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).requestModelBuild()

        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { navController.navigateUp() })
    }
}
