/*
 * Sets up the login screen: the view model comes from Koin's root scope, and the enter button is
 * found once the view exists.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.viewmodel.LoginViewModel
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.getKoin

class LoginFragment : BaseFragment<LoginViewModel>(R.layout.fragment_login) {

    /**
     * Resolved on first access rather than at construction, so Koin is queried only when this
     * fragment or its base class reads the property.
     */
    override val viewModel: LoginViewModel by lazy { getKoin().scopeRegistry.rootScope.get() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView is valid here because onViewCreated runs only after the layout has been
        // inflated.
        val enterButton = requireView().findViewById<MaterialButton>(R.id.enter)
        enterButton.setOnClickListener {
        }

    }

}
