/*
 * Exposes the available cities and a city picked from them as LiveData, with each value wrapped in
 * Event. getAvailableCities loads the list through the use case in viewModelScope.
 * onEventClickListener turns a SelectedCities click into a navigation value that carries that
 * city.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.base.events.AvailableCitiesEventListener
import by.lanraren.bpaycontroller.base.events.SelectedCities
import by.lanraren.bpaycontroller.usecase.controller.GetAvailableCitiesUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class AvailableCitiesViewModel(private val getAvailableCitiesUseCase: GetAvailableCitiesUseCase) :
    BaseViewModel() {

    private val _availableCities = MutableLiveData<Event<List<String>>>()
    val availableCities: LiveData<Event<List<String>>>
        get() = _availableCities

    private val _navigateToCityOrganization = MutableLiveData<Event<String>>()
    val navigateToCityOrganization: LiveData<Event<String>>
        get() = _navigateToCityOrganization

    fun getAvailableCities() {
        viewModelScope.launch {
            // The loading call and a handler for its result are both passed to the base class's
            // execute, and only that handler writes the list to the LiveData.
            execute({
                getAvailableCitiesUseCase.invoke()
            }, {
                _availableCities.value = Event(it)
            })
        }
    }

    fun onEventClickListener(event: AvailableCitiesEventListener) {
        // Events of any other AvailableCitiesEventListener type are ignored and publish nothing.
        if (event is SelectedCities) {
            _navigateToCityOrganization.value = Event(event.city)
        }
    }
}
