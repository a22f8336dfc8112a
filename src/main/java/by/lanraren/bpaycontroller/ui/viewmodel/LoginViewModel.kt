/*
 * Holds no state or methods beyond what BaseViewModel provides.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import by.lanraren.bpaycontroller.base.BaseViewModel

class LoginViewModel : BaseViewModel() {

}
