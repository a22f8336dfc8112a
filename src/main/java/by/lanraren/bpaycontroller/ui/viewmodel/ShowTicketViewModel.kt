/*
 * Supplies the ticket screen with ticket data and a logo id. getTickets starts a coroutine whose
 * request reads the stored vehicle id and then queries tickets for that vehicle and the given
 * phone number. It hands that request and _tickets to BaseViewModel's executeWithResult.
 * loadLogoId reads the logo id on the spot and publishes it wrapped in an Event.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.transport.check.CheckTickets
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.transport.GetTicketsUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class ShowTicketViewModel(
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getLogoIdUseCase: GetLogoIdUseCase
) : BaseViewModel() {

    private val _tickets = MutableLiveData<CheckTickets>()
    val tickets: LiveData<CheckTickets>
        get() = _tickets

    private val _logoId = MutableLiveData<Event<Int>>()
    val logoId: LiveData<Event<Int>>
        get() = _logoId

    /**
     * Sets the LiveData synchronously through value, so LiveData requires this call to be made on
     * the main thread.
     */
    fun loadLogoId() {
        _logoId.value = Event(getLogoIdUseCase())
    }

    fun getTickets(phone: String) {
        viewModelScope.launch {
            // Both lookups sit inside this suspend lambda, so the vehicle id is read only when
            // executeWithResult invokes the request, not when getTickets is called.
            val getTicketRequest: suspend () -> ResultNetwork<CheckTickets> = {
                val vehicleId = getVehicleIdUseCase()
                getTicketsUseCase(vehicleId, phone)

            }
            executeWithResult(getTicketRequest, _tickets) {
                // Logs whatever value executeWithResult passes to this trailing block.
                Timber.d("Current list: $it")
            }
        }
    }
}
