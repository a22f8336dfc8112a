/*
 * Stores the logo id the user picks and only then emits navigateBack, so the view leaves after the
 * id has been saved.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import by.lanraren.bpaycontroller.utils.Event

class ChooseCheckLogoViewModel(
    private val setLogoIdUseCase: SetLogoIdUseCase
) : BaseViewModel() {

    val navigateBack = MutableLiveData<Event<Unit>>()

    fun setSelectedLogo(logoId: Int) {
        setLogoIdUseCase.invoke(logoId)
        navigateBack.value = Event(Unit)
    }

}
