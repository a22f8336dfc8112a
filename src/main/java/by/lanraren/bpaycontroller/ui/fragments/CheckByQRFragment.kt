/*
 * Shows a QR code built from view model data. It observes controllerQR from the view model for as
 * long as the view lives. Each emitted value's qr is inserted into the controller_qr_template
 * string and drawn as a 300 by 300 bitmap in the image view. The toolbar back icon and the close
 * button both navigate up.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.viewmodel.CheckByQRViewModel
import by.lanraren.bpaycontroller.utils.generateQRCodeBitmap

import com.google.android.material.button.MaterialButton

import org.koin.android.ext.android.inject

class CheckByQRFragment : BaseFragment<CheckByQRViewModel>(R.layout.fragment_check_by_qr) {

    override val viewModel: CheckByQRViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbarCheckQR).apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navController.navigateUp() }
        }
        requireView().findViewById<MaterialButton>(R.id.btn_close).setOnClickListener { navController.navigateUp() }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so setQR,
        // which calls requireView, runs only while a view exists.
        viewModel.controllerQR.observe(viewLifecycleOwner) { responseController -> setQR(responseController.qr) }
    }

    private fun setQR(qr: String) {
        // The bitmap is rebuilt on every emission, so a new qr value replaces the image shown
        // before.
        requireView().findViewById<ImageView>(R.id.iv_qr_code)
            .setImageBitmap(generateQRCodeBitmap(getString(R.string.controller_qr_template, qr), 300, 300, ContextCompat.getColor(requireContext(), R.color.colorPrimary), ContextCompat.getColor(requireContext(), R.color.colorSecondary)))
    }
}
