/*
 * Loads the controller's QR info as soon as the view model is created and exposes it read-only
 * through controllerQR.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.ControllerQRInfoDto
import by.lanraren.bpaycontroller.usecase.controller.GetControllerQRInfoUseCase
import kotlinx.coroutines.launch

class CheckByQRViewModel(
    private val getControllerQRInfoUseCase: GetControllerQRInfoUseCase,
) : BaseViewModel() {

    private val _controllerQR = MutableLiveData<ControllerQRInfoDto>()
    val controllerQR: LiveData<ControllerQRInfoDto>
        get() = _controllerQR

    /**
     * The request runs once per instance, from init. execute is given _controllerQR as its result
     * holder instead of an onSuccess handler.
     */
    init {
        viewModelScope.launch {
            execute(
                call = { getControllerQRInfoUseCase() },
                result = _controllerQR
            )
        }
    }

}
