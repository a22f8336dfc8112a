/*
 * Loads the user name, service number and autopark name once, when the view model is created, and
 * exposes each value through its own LiveData.
 */
package by.lanraren.bpaycontroller.ui.viewmodel.minibus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import kotlinx.coroutines.launch

class MinibusMainViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getServiceNumberUseCase: GetServiceNumberUseCase,
    private val getAutoparkNameUseCase: GetAutoparkNameUseCase
) : BaseViewModel() {

    /**
     * These fields are public MutableLiveData, so any observer holding this view model can also
     * overwrite the values.
     */
    val userName: MutableLiveData<String> = MutableLiveData<String>()
    val serviceNumber: MutableLiveData<String> = MutableLiveData<String>()
    val autoParkName: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Runs in viewModelScope, so the loads are cancelled if the view model is cleared first. The
     * three values are set one after another in the order written.
     */
    init {
        viewModelScope.launch {
            userName.value = getUserNameUseCase()
            serviceNumber.value = getServiceNumberUseCase()
            autoParkName.value = getAutoparkNameUseCase()
        }
    }
}
