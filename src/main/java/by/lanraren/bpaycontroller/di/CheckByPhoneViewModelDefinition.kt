/*
 * Builds a CheckByPhoneViewModel for Koin using its no-argument constructor; nothing is read from
 * the scope or the parameters.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.viewmodel.CheckByPhoneViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 internal object CheckByPhoneViewModelDefinition : Function2<Scope, DefinitionParameters, CheckByPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckByPhoneViewModel {
        return CheckByPhoneViewModel()
    }
}
