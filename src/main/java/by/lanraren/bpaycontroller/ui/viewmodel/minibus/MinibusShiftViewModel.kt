/*
 * Closes a minibus shift on the server and then clears the locally stored shift state. closeShift
 * sends the stored vehicle id and auditor id through execute. Its success block empties the saved
 * open time, sets the open status to false, and only then emits navigateToMainScreen.
 * getTransportNumberType and loadVehicleType republish values read from stored preferences. All
 * three streams use Event wrappers so the screen reacts to each emission once.
 */
package by.lanraren.bpaycontroller.ui.viewmodel.minibus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.usecase.minibus.CloseMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleTypeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class MinibusShiftViewModel(
    private val saveOpenShiftTimeUseCase: SaveOpenShiftTimeUseCase,
    private val setOpenShiftStatusUseCase: SetOpenShiftStatusUseCase,
    private val getGarageNumberUseCase: GetGarageNumberUseCase,
    private val closeMinibusShiftUseCase: CloseMinibusShiftUseCase,
    private val getAuditorIdUseCase: GetAuditorIdUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getTransportNumberUseCase: GetTransportNumberUseCase,
    private val getVehicleTypeUseCase: GetVehicleTypeUseCase
) : BaseViewModel() {

    /**
     * Holds the transport number kind and its text, read without any network call.
     */
    private val _transportNumber = MutableLiveData<Event<Pair<TransportNumberType, String>>>()
    val transportNumber: LiveData<Event<Pair<TransportNumberType, String>>> get() = _transportNumber

    /**
     * Holds the vehicle type that was stored when the shift was opened.
     */
    private val _vehicleType = MutableLiveData<Event<VehicleType>>()
    val vehicleType: LiveData<Event<VehicleType>> get() = _vehicleType

    private val _navigateToMainScreen = MutableLiveData<Event<Unit>>()
    val navigateToMainScreen: LiveData<Event<Unit>> get() = _navigateToMainScreen

    fun getTransportNumberType() {
        _transportNumber.value = Event(getTransportNumberUseCase.invoke())
    }

    fun loadVehicleType() {
        _vehicleType.value = Event(getVehicleTypeUseCase.invoke())
    }

    /**
     * The vehicle and auditor ids are read inside the call lambda, so they are read only when
     * execute invokes that lambda.
     */
    fun closeShift() {
        viewModelScope.launch {
            execute(
                call = {
                    closeMinibusShiftUseCase.invoke(
                        vehicleId = getVehicleIdUseCase.invoke(),
                        driverId = getAuditorIdUseCase.invoke()
                    )
                },
                onSuccess = {
                    saveOpenShiftTimeUseCase.invoke(openTime = "")
                    setOpenShiftStatusUseCase.invoke(isOpenShift = false)
                    _navigateToMainScreen.value = Event(Unit)
                }
            )
        }
    }

}
