/*
 * Loads the stored user name, service number and autopark name into observable fields when the
 * view model is created, and on request sends the screen either to the garage screen with the
 * stored autopark details or to the cities screen. Navigation requests are published as Event
 * values through read-only LiveData views of private mutable fields, so only this class can emit
 * them.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.AvailableCarParkDto
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkCityUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkOrganizationNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class MainScreenViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getServiceNumberUseCase: GetServiceNumberUseCase,
    private val getAutoparkNameUseCase: GetAutoparkNameUseCase,
    private val setLogoIdUseCase: SetLogoIdUseCase,
    private val getAutoparkIdUseCase: GetAutoparkIdUseCase,
    private val getAutoparkOrganizationNameUseCase: GetAutoparkOrganizationNameUseCase,
    private val getAutoparkCityUseCase: GetAutoparkCityUseCase
) : BaseViewModel() {

    private val _navigateToGarageScreen =
        MutableLiveData<Event<AvailableCarParkDto>>()

    private val _navigateToCitiesScreen =
        MutableLiveData<Event<Unit>>()

    val navigateToGarageScreen: LiveData<Event<AvailableCarParkDto>>
        get() = _navigateToGarageScreen

    val navigateToCitiesScreen: LiveData<Event<Unit>>
        get() = _navigateToCitiesScreen

    /**
     * These are public MutableLiveData, so a bound view can also write them; each stays null until
     * the init coroutine assigns it.
     */
    val userName = MutableLiveData<String>()
    val serviceNumber = MutableLiveData<String>()
    val autoParkName = MutableLiveData<String>()

    init {
        // The reads run one after another in a single coroutine, and the logo id is written only
        // after all three fields are set; viewModelScope runs on the main thread, which is why
        // plain value assignment is used here.
        viewModelScope.launch {
            userName.value = getUserNameUseCase.invoke()
            serviceNumber.value = getServiceNumberUseCase.invoke()
            autoParkName.value = getAutoparkNameUseCase.invoke()
            setLogoIdUseCase.invoke(-1)
        }
    }

    fun checkAutoparkData() {
        // A non-empty stored city is the only test of whether autopark data exists. An empty city
        // goes to the cities screen even if an id and organization name are stored.
        if (getAutoparkCityUseCase().isNotEmpty()) {
            // The city is read a second time here rather than reused from the check, so the DTO
            // holds whatever this later call returns.
            _navigateToGarageScreen.value = Event(
                AvailableCarParkDto(
                    getAutoparkIdUseCase(),
                    getAutoparkOrganizationNameUseCase(),
                    getAutoparkCityUseCase()
                )
            )
        } else {
            _navigateToCitiesScreen.value = Event(Unit)
        }
    }
}
