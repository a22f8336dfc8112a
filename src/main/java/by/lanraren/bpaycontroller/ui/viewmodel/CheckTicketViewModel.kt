/*
 * Drives a ticket-check screen by reading stored values through the injected use cases and
 * publishing them to the view as LiveData. Creating the view model starts loading the logo id in a
 * coroutine. The view then calls getTransportNumberType and getTimeInterval to fill the screen,
 * and calls unblockTransport to send the stored vehicle id with a position. getTimeInterval either
 * starts a countdown or sends the view back to the main screen, and a successful unblock request
 * is reported through unblockTransport.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUnblockTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.transport.UnblockTransportUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class CheckTicketViewModel(
    private val unblockTransportUseCase: UnblockTransportUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getLogoIdUseCase: GetLogoIdUseCase,
    private val getUnblockTimeUseCase: GetUnblockTimeUseCase,
    private val getTransportNumberUseCase: GetTransportNumberUseCase
) : BaseViewModel() {

    private val _transportNumber = MutableLiveData<Event<Pair<TransportNumberType?, String?>>>()
    val transportNumber: LiveData<Event<Pair<TransportNumberType?, String?>>>
        get() = _transportNumber

    private val _unblockTransport = MutableLiveData<Event<Unit>>()
    val unblockTransport: LiveData<Event<Unit>>
        get() = _unblockTransport

    private val _unblockTime = MutableLiveData<Event<Long?>>()
    val unblockTime: LiveData<Event<Long?>>
        get() = _unblockTime

    private val _navigateToMainScreen = MutableLiveData<Event<Unit>>()
    val navigateToMainScreen: LiveData<Event<Unit>>
        get() = _navigateToMainScreen

    /**
     * Public and mutable, so the view can write it too; it holds no value until the init coroutine
     * assigns it.
     */
    val logoId = MutableLiveData<Int?>()

    init {
        viewModelScope.launch {
            // Setting value directly, rather than through postValue, works here because
            // viewModelScope launches on the main dispatcher.
            logoId.value = getLogoIdUseCase.invoke()
        }
    }

    /**
     * The use case always gives both the type and the number.
     */
    fun getTransportNumberType() {
        _transportNumber.value = Event(getTransportNumberUseCase.invoke())
    }

    fun getTimeInterval() {
        val currentTime = System.currentTimeMillis()
        // The stored unblock time is treated as an absolute epoch-millisecond instant. If it lies
        // 60000 ms after now, intervalMillis is 60000 and a countdown event is published. A stored
        // time at or before now, including zero, gives a value of 0 or less, so navigation is sent
        // instead.
        val intervalMillis = getUnblockTimeUseCase.invoke() - currentTime
        if (intervalMillis > 0L) _unblockTime.value = Event(intervalMillis)
        else _navigateToMainScreen.value = Event(Unit)
    }

    fun unblockTransport(
        latitude: Float,
        longitude: Float
    ) {
        viewModelScope.launch {
            execute(
                suspend {
                    // The vehicle id is read inside the suspend block, when the request is built,
                    // so it reflects the value stored at that moment; _unblockTransport is set
                    // only in onSuccess.
                    unblockTransportUseCase.invoke(
                        BlockTransportRequestDto(
                            vehicleId = getVehicleIdUseCase.invoke(),
                            latitude = latitude,
                            longitude = longitude
                        )
                    )
                },
                onSuccess = {
                    _unblockTransport.value = Event(Unit)
                }
            )
        }
    }

}
