/*
 * Opens a minibus shift on the server and, when the call succeeds, records the shift locally.
 * openMinibusShift reads the stored vehicle id, auditor id and push token and sends them through
 * execute. Its success block stamps the current time, marks the shift open, emits
 * successTimeSaving and then stores the chosen vehicle type. Both LiveData streams carry Event
 * wrappers so that each emission is handled once.
 */
package by.lanraren.bpaycontroller.ui.viewmodel.minibus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.usecase.minibus.OpenMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetFirebaseTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetVehicleTypeUseCase
import by.lanraren.bpaycontroller.utils.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class MinibusOpenShiftViewModel(
    private val saveOpenShiftTimeUseCase: SaveOpenShiftTimeUseCase,
    private val setOpenShiftStatusUseCase: SetOpenShiftStatusUseCase,
    private val setGarageNumberUseCase: SetGarageNumberUseCase,
    private val setVehicleTypeUseCase: SetVehicleTypeUseCase,
    private val openMinibusShiftUseCase: OpenMinibusShiftUseCase,
    private val getAuditorIdUseCase: GetAuditorIdUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getTransportNumberUseCase: GetTransportNumberUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase
) : BaseViewModel() {

    /**
     * Holds the transport number kind and its text, as the stored-value use case returns them.
     */
    private val _transportNumber = MutableLiveData<Event<Pair<TransportNumberType, String>>>()
    val transportNumber: LiveData<Event<Pair<TransportNumberType, String>>> get() = _transportNumber

    private val _successTimeSaving = MutableLiveData<Event<Unit>>()
    val successTimeSaving: LiveData<Event<Unit>> get() = _successTimeSaving

    /**
     * The value is read synchronously and set with value, so this must run on the main thread;
     * each call wraps a new Event even if the pair is unchanged.
     */
    fun getTransportNumberType() {
        _transportNumber.value = Event(getTransportNumberUseCase.invoke())
    }

    /**
     * The time is saved before the open flag, and the event is emitted last, so an observer of
     * successTimeSaving finds both values already stored.
     */
    private fun saveOpenShiftTime(openDate: String) {
        saveOpenShiftTimeUseCase.invoke(openDate)
        setOpenShiftStatusUseCase.invoke(true)
        _successTimeSaving.value = Event(Unit)
    }

    /**
     * vehicleType is not part of the request and is only stored by the success block passed to
     * execute.
     */
    fun openMinibusShift(vehicleType: VehicleType) {
        viewModelScope.launch {
            val vehicleId = getVehicleIdUseCase.invoke()
            val auditorId = getAuditorIdUseCase.invoke()
            val firebaseToken = getFirebaseTokenUseCase.invoke()
            val request = MinibusOpenShiftRequestDto(
                driverId = auditorId,
                vehicleId = vehicleId,
                pushToken = firebaseToken
            )
            execute(
                call = {
                    openMinibusShiftUseCase.invoke(requestBody = request)
                },
                onSuccess = {
                    getCurrentTime()
                    saveTransportData(vehicleType)
                }
            )
        }
    }

    private fun saveTransportData(vehicleType: VehicleType) {
        setVehicleTypeUseCase.invoke(vehicleType)
    }

    private fun getCurrentTime() {
        val cal = Calendar.getInstance()
        // The pattern gives a two-digit day and month and a 24-hour time, with no year or seconds,
        // taken from the device's current time zone.
        val sdf = SimpleDateFormat("dd.MM HH:mm", Locale("RU"))
        val currentDate = sdf.format(cal.time)
        saveOpenShiftTime(currentDate)
    }

}
