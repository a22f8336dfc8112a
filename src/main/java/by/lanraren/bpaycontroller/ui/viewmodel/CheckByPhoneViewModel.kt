/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import by.lanraren.bpaycontroller.base.BaseViewModel

class CheckByPhoneViewModel: BaseViewModel() {
}
