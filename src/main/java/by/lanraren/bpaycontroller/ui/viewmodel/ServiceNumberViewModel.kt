/*
 * Identifies an inspector by the code they submit and saves their details locally. The request
 * goes through the identification use case inside the BaseViewModel execute helper. On success,
 * the returned name, inspector id and autopark name, plus the submitted code, are stored through
 * four setter use cases. The full result is then posted to successIdentification.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.usecase.identification.IdentificationUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetInspectorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUserNameUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class ServiceNumberViewModel(
    private val identificationUseCase: IdentificationUseCase,
    private val setUserNameUseCase: SetUserNameUseCase,
    private val setServiceNumberUseCase: SetServiceNumberUseCase,
    private val setInspectorIdUseCase: SetInspectorIdUseCase,
    private val setAutoparkNameUseCase: SetAutoparkNameUseCase
) : BaseViewModel() {

    /**
     * This is set only after all four values have been stored, so an observer reacting to it can
     * read them back.
     */
    private val _successIdentification = MutableLiveData<Event<IdentificationDto>>()
    val successIdentification: LiveData<Event<IdentificationDto>> get() = _successIdentification

    /**
     * The service number that gets saved is the code from the request, not a field of the
     * response.
     */
    fun identification(authRequestDto: AuthRequestDto){
        // This runs in viewModelScope, so the call is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            execute(
                call = { identificationUseCase(authRequestDto) },
                onSuccess ={
                    setUserNameUseCase(it.name)
                    setServiceNumberUseCase(authRequestDto.code)
                    setInspectorIdUseCase(it.id)
                    setAutoparkNameUseCase(it.autoparkName)
                    _successIdentification.value = Event(it)
                }
            )
        }
    }
}
