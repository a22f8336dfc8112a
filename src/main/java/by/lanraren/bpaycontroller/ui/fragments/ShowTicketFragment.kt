/*
 * Lists the tickets and travel cards for the phone number given in the navigation arguments. Each
 * onViewCreated asks ShowTicketViewModel to fetch tickets for args.phone and to load a logo id. It
 * then feeds every emission of tickets to an Epoxy adapter as one combined list. Error messages
 * from the view model appear in a notification dialog whose positive button goes back.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.adapters.MyTicketsValidationRecyclerAdapter
import by.lanraren.bpaycontroller.ui.viewmodel.ShowTicketViewModel
import by.lanraren.bpaycontroller.utils.CustomDialogEventListener
import by.lanraren.bpaycontroller.utils.EventObserver
import com.airbnb.epoxy.EpoxyRecyclerView
import org.koin.android.ext.android.inject

class ShowTicketFragment : BaseFragment<ShowTicketViewModel>(R.layout.fragment_show_ticket) {
    override val viewModel: ShowTicketViewModel by inject()
    private val args: ShowTicketFragmentArgs by navArgs()
    /**
     * Kept as a field rather than per view, so the same adapter is attached again each time the
     * tickets LiveData emits.
     */
    private val myTicketsValidationRecyclerAdapter = MyTicketsValidationRecyclerAdapter()

    private val dialogEventListener = object : CustomDialogEventListener {
        override fun onPositiveEventClick() {
            navController.navigateUp()
        }

        override fun onNegativeEventClick() {}
    }

    private val emptyTicketsDialogListener = object : CustomDialogEventListener {
        override fun onPositiveEventClick() {
            navController.navigateUp()
        }

        override fun onNegativeEventClick() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarShowTicket)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        // Runs on every view creation, including a return from the back stack, so the fetch is
        // repeated then.
        viewModel.getTickets(args.phone)
        viewModel.loadLogoId()
        viewModel.tickets.observe(viewLifecycleOwner, { tickets ->

            requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).also {
                it.adapter = myTicketsValidationRecyclerAdapter
                // Tickets come first, then travel cards; two tickets and one card give three rows
                // with the card last.
                myTicketsValidationRecyclerAdapter.tickets = tickets.tickets + tickets.travelCards
            }
        })
    }

    /**
     * Each call adds an observer tied to viewLifecycleOwner; every error message opens a dialog
     * where positive navigates up and negative only closes it.
     */
    override fun showNetworkError() {
        viewModel.error.observe(viewLifecycleOwner, EventObserver { errorMessage ->
         showCustomDialog(R.string.notification, errorMessage, dialogEventListener)
        })
    }

    /**
     * Uses a fixed message and the empty-tickets listener, whose positive button also navigates
     * up.
     */
    private fun showErrorDialog() {
        showCustomDialog(R.string.notification, "Нет билетов", emptyTicketsDialogListener)
    }
}
