/*
 * Looks up a vehicle by its number within an autopark and stores the result through preference use
 * cases. blockTransport fetches vehicle information in viewModelScope, saves the vehicle's id,
 * numbers and a garage-number flag, then publishes the record on transportInfo. saveAutoparkData
 * is separate from that path and writes the autopark's id, city and organization name only while
 * no autopark id is stored.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.VehicleInfoDto
import by.lanraren.bpaycontroller.usecase.controller.GetVehicleInformationUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveGarageNumberStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveRegistrationNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkCityUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkOrganizationNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class BlockByGarageNumberViewModel(
    private val getVehicleInformationUseCase: GetVehicleInformationUseCase,
    private val saveVehicleIdUseCase: SaveVehicleIdUseCase,
    private val saveGarageNumberStatusUseCase: SaveGarageNumberStatusUseCase,
    private val saveRegistrationNumberUseCase: SaveRegistrationNumberUseCase,
    private val saveGarageNumberUseCase: SetGarageNumberUseCase,
    private val setAutoparkIdUseCase: SetAutoparkIdUseCase,
    private val setAutoparkCityUseCase: SetAutoparkCityUseCase,
    private val setAutoparkOrganizationNameUseCase: SetAutoparkOrganizationNameUseCase,
    private val getAutoparkIdUseCase: GetAutoparkIdUseCase
) : BaseViewModel() {

    private val _transportInfo = MutableLiveData<Event<VehicleInfoDto>>()
    val transportInfo: LiveData<Event<VehicleInfoDto>>
        get() = _transportInfo

    fun blockTransport(vehicleNumber: String, autoparkId: Int) {
        viewModelScope.launch {
            execute({
                // The use case takes the autopark id first and the vehicle number second, the
                // reverse of this method's parameter order.
                getVehicleInformationUseCase.invoke(autoparkId, vehicleNumber)
            }, {
                // Saving runs before the value is posted, so an observer reacting to transportInfo
                // finds the vehicle fields already stored.
                saveTransportData(it)
                _transportInfo.value = Event(it)
            })
        }
    }

    fun saveAutoparkData(autoparkId: Int, autoparkCity: String, autoparkOrganizationName: String) {
        // A stored id of 0 counts as unset. With 0 stored, a call with 12 saves id 12 with its
        // city and name, and a later call with 15 changes nothing.
        if (getAutoparkIdUseCase() == 0) {
            setAutoparkIdUseCase(autoparkId)
            setAutoparkCityUseCase(autoparkCity)
            setAutoparkOrganizationNameUseCase(autoparkOrganizationName)
        }
    }

    private fun saveTransportData(response: VehicleInfoDto) {
        saveVehicleIdUseCase(response.id)
        saveGarageNumberUseCase(response.vehicleNumber)
        saveRegistrationNumberUseCase(response.vehicleRegistrationNumber)
        // The flag is true only for a non-empty garage number. An empty vehicleNumber is still
        // saved above, but it sets the status to false.
        saveGarageNumberStatusUseCase(response.vehicleNumber.isNotEmpty())
    }
}
