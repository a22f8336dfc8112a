/*
 * Loads the car parks available for a city and turns a click on one of them into a navigation
 * event. getCityOrganization runs the use case through the base class's execute inside
 * viewModelScope and publishes the list wrapped in an Event; the list may be null or contain null
 * entries. onEventClickListener forwards the chosen entry to navigateToGarageScreen.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.base.events.CityOrganizationEventListener
import by.lanraren.bpaycontroller.base.events.SelectedOrganization
import by.lanraren.bpaycontroller.data.AvailableCarParkDto
import by.lanraren.bpaycontroller.usecase.controller.GetAvailableCarParkUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class CityOrganizationViewModel(
    private val getAvailableCarParkUseCase: GetAvailableCarParkUseCase
) : BaseViewModel() {

    private val _navigateToGarageScreen = MutableLiveData<Event<AvailableCarParkDto?>>()
    val navigateToGarageScreen: LiveData<Event<AvailableCarParkDto?>>
        get() = _navigateToGarageScreen

    private val _cityOrganizations = MutableLiveData<Event<List<AvailableCarParkDto?>?>>()
    val cityOrganization: LiveData<Event<List<AvailableCarParkDto?>?>>
        get() = _cityOrganizations

    /**
     * Results arrive only through the onSuccess passed to execute.
     */
    fun getCityOrganization(city: String) {
        viewModelScope.launch {
            execute(
                suspend { getAvailableCarParkUseCase.invoke(city) },
                onSuccess = {
                    _cityOrganizations.value = Event(it)
                }
            )
        }
    }

    fun onEventClickListener(event: CityOrganizationEventListener) {
        // SelectedOrganization is the only case handled; any other listener event leaves both
        // LiveData untouched.
        when (event) {
            is SelectedOrganization -> {
                _navigateToGarageScreen.value = Event(event.selectedOrganization)
            }
        }
    }

}
