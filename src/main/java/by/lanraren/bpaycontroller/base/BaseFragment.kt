/*
 * Base for screens tied to a BaseViewModel subclass. It inflates the given layout. Once the view
 * exists, it turns three view model streams into UI: loading shows or hides a progress dialog,
 * logout navigates to the createPinFragment action, and error opens a notification dialog. The
 * progress dialog is built in onCreateView, before the observers in onViewCreated use it, and is
 * closed in onDestroyView. navController is set only in onViewCreated, so navigation helpers work
 * from then on.
 */
package by.lanraren.bpaycontroller.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.utils.CustomDialogEventListener
import by.lanraren.bpaycontroller.utils.CustomDialogFragment
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.ProgressBarDialog
import by.lanraren.bpaycontroller.utils.navigateSafe
import timber.log.Timber

abstract class BaseFragment<V : BaseViewModel> constructor(private val layout: Int) : Fragment(layout) {

    /**
     * Built anew from the hosting activity in each onCreateView; being lateinit, touching it
     * before the first view is created throws.
     */
    private lateinit var progressDialog: ProgressBarDialog

    protected lateinit var navController: NavController

    /**
     * Each subclass supplies its own view model; its loading, logout and error streams drive the
     * behaviour of this class.
     */
    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Позволяем Фрагменту работать меню и заполняется onCreateOptionsMenu()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressDialog = ProgressBarDialog(requireActivity())
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The check keeps a repeated true value from calling show again on a dialog that
                // is already visible.
                if (!progressDialog.isShowing) progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navController.navigateSafe(R.id.action_global_createPinFragment)
        })
        // Runs last, so an override already finds navController set and the loading and logout
        // observers registered.
        showNetworkError()
    }

    /**
     * Open so a screen can handle errors itself; by default each error is logged and shown in a
     * dialog titled with the notification string.
     */
    open fun showNetworkError() {
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            Timber.d("Current error: $it")
            showCustomDialog(R.string.notification, it)
        })
    }

    override fun onDestroyView() {
        hideKeyboard()
        // The loading observer ends with the view, so a dialog still showing is closed here; a new
        // view shows it again while loading goes on.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    // Создание собственного меню только для конкретного фрагмента
    protected open fun setupToolbar() {
    }

    fun showProgressBar() {
        progressDialog.show()
    }

    fun hideProgressBar() {
        progressDialog.dismiss()
    }

    /**
     * Resolves a title or text: a String passes through, an Int is looked up as a string resource
     * through Fragment.getString, and anything else becomes an empty string.
     */
    private fun getString(message: Any): String = when (message) {
        is String -> message
        is Int -> getString(message)
        else -> ""
    }

    fun navigateUp() {
        //returns true if there is an option to navigate back, false otherwise
        navController.navigateUp()
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = requireActivity().currentFocus
        // The token comes from the activity's currently focused view; with no focused view a null
        // token is passed.
        imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
    }

    /**
     * Fallback used when showCustomDialog gets no listener; both clicks do nothing.
     */
    val defaultDialogEventListener = object : CustomDialogEventListener {
        override fun onPositiveEventClick() {
        }

        override fun onNegativeEventClick() {
        }
    }

    fun showCustomDialog(
        title: Any,
        description: Any,
        listener: CustomDialogEventListener? = null
    ) {
        val customDialog = CustomDialogFragment.newInstance(getString(title), getString(description))
        customDialog.setCustomEventListener(listener ?: defaultDialogEventListener)
        // Shown through the parent fragment's manager; requireParentFragment throws
        // IllegalStateException when this fragment has no parent fragment.
        customDialog.show(requireParentFragment().parentFragmentManager, "customDialogFragment")
    }
}
