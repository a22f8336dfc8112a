/*
 * Looks up transport details for a scanned QR string and stores the vehicle id, garage number,
 * registration number and a flag for whether a garage number is present. It then publishes the
 * result on one of two LiveData streams, chosen by the stored inspector role. The lookup runs in
 * viewModelScope through the base class's execute, and the second lambda passed to execute
 * receives the response and does the storing and publishing. Each stream carries an Event, and
 * only this class can emit one.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.enums.InspectorRole
import by.lanraren.bpaycontroller.data.transport.TransportInfoDto
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorRoleUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveGarageNumberStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveRegistrationNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.transport.GetTransportInfoUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class ScanningQRViewModel(
    private val getTransportInfoUseCase: GetTransportInfoUseCase,
    private val saveVehicleIdUseCase: SaveVehicleIdUseCase,
    private val getInspectorRoleUseCase: GetInspectorRoleUseCase,
    private val saveGarageNumberStatusUseCase: SaveGarageNumberStatusUseCase,
    private val saveRegistrationNumberUseCase: SaveRegistrationNumberUseCase,
    private val saveGarageNumberUseCase: SetGarageNumberUseCase
) : BaseViewModel() {

    private val _transportInfo =
        MutableLiveData<Event<TransportInfoDto>>()

    private val _minibusTransportInfo =
        MutableLiveData<Event<TransportInfoDto>>()

    val transportInfo: LiveData<Event<TransportInfoDto>>
        get() = _transportInfo

    val minibusTransportInfo: LiveData<Event<TransportInfoDto>>
        get() = _minibusTransportInfo

    /**
     * The qr string goes to the use case unchanged. The role is read only after the response
     * arrives, so the role stored at that moment decides which stream fires.
     */
    fun getTransportInfo(qr: String) {
        viewModelScope.launch {
            execute({ getTransportInfoUseCase.invoke(qr) },
                { response ->
                    saveVehicleIdUseCase.invoke(response.id)
                    saveGarageNumber(response)
                    // The role is matched against the enum constant names. For example, a stored
                    // "DRIVER" goes to minibusTransportInfo, while "INSPECTOR" or any other
                    // string, including an empty one, goes to transportInfo.
                    when (getInspectorRoleUseCase.invoke()) {
                        InspectorRole.INSPECTOR.name -> {
                            _transportInfo.value = Event(response)
                        }
                        InspectorRole.DRIVER.name -> {
                            _minibusTransportInfo.value = Event(response)
                        }
                        else -> {
                            _transportInfo.value = Event(response)
                        }
                    }
                })
        }
    }

    /**
     * The status flag comes from vehicleNumber. An empty number stores false and any non-empty
     * number stores true, and the number itself is saved in both cases.
     */
    private fun saveGarageNumber(response: TransportInfoDto) {
        saveGarageNumberUseCase.invoke(response.vehicleNumber)
        saveRegistrationNumberUseCase.invoke(response.vehicleRegistrationNumber)
        saveGarageNumberStatusUseCase.invoke(response.vehicleNumber.isNotEmpty())
    }
}
