/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import by.lanraren.bpaycontroller.base.BaseViewModel

class ActivateViewModel  : BaseViewModel(){
    
}
