// Stands in for the view properties the removed kotlin-android-extensions plugin generated for
// this layout.
package kotlinx.android.synthetic.main.fragment_available_cities

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import by.lanraren.bpaycontroller.R
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Searches the fragment's root view on every read. requireView throws before onCreateView and
 * after onDestroyView.
 */
val Fragment.toolbarAvailableCities: Toolbar
    get() = requireView().findViewById(R.id.toolbarAvailableCities)

/**
 * Not cached either: each read searches the current view tree again.
 */
val Fragment.citiesRecyclerView: EpoxyRecyclerView
    get() = requireView().findViewById(R.id.citiesRecyclerView)
