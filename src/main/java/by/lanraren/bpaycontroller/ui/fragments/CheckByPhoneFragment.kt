/*
 * Checks a phone entry before opening the ticket screen. When the verify button is pressed, it
 * reads the text of the phone field. If that text is exactly four characters long, it navigates to
 * the ticket screen with that text as the argument. Any other length shows a notification dialog
 * with the phone-entry error instead. The toolbar's back icon navigates up.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.viewmodel.CheckByPhoneViewModel
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import by.lanraren.bpaycontroller.utils.text

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.inject

class CheckByPhoneFragment : BaseFragment<CheckByPhoneViewModel>(R.layout.fragment_check_by_phone) {

    override val viewModel: CheckByPhoneViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbarCheckPhone).apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navController.navigateUp() }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_verify).setOnClickListener {
            val phone = requireView().findViewById<TextInputLayout>(R.id.phone)
            // Only the length is checked, not which characters were typed. A three- or
            // five-character entry opens the dialog, and an empty field does too.
            if(phone.text.length == 4) {
                // The field is looked up again here, but it is the same view as phone, so the
                // argument is the four-character text just measured.
                navController.navigateDirectionSafe(CheckByPhoneFragmentDirections.actionCheckByPhoneFragmentToShowTicketFragment(requireView().findViewById<TextInputLayout>(R.id.phone).text))
            }
            else {
                showCustomDialog(R.string.notification, getString(R.string.error_enter_phone))
            }
        }
    }
}
