/*
 * Koin definition for ScanningQRFragment: each invoke constructs a new fragment and leaves the
 * scope and parameters untouched.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.ScanningQRFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object ScanningQRFragmentDefinition : Function2<Scope, DefinitionParameters, ScanningQRFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanningQRFragment {
        return ScanningQRFragment()
    }
}
