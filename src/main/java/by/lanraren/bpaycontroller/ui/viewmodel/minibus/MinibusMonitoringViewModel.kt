/*
 * Keeps a minibus meter screen up to date: a polling loop fetches the meters with the stored
 * vehicle and auditor ids and the last known location, then publishes each result as an Event. The
 * cash, stop and trip actions send an update request and reload the meters only if it succeeds.
 * The isActiveMonitoring flag is shared with the loop. stopMonitoring and startMonitoring switch
 * the loop off and on, and onCleared ends its scope.
 */
package by.lanraren.bpaycontroller.ui.viewmodel.minibus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MeterType
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto
import by.lanraren.bpaycontroller.usecase.minibus.GetMetersUseCase
import by.lanraren.bpaycontroller.usecase.minibus.UpdateMeterUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val INCREMENT_VALUE = 1
private const val RESET_VALUE = 0

class MinibusMonitoringViewModel(
    private val getAuditorIdUseCase: GetAuditorIdUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getMetersUseCase: GetMetersUseCase,
    private val updateMeterUseCase: UpdateMeterUseCase,
    private val getOpenShiftTimeUseCase: GetOpenShiftTimeUseCase,
) : BaseViewModel() {

    /**
     * Every successful load sets a new Event, even when the list has not changed.
     */
    private val _meters = MutableLiveData<Event<List<Meter>>>()
    val meters: LiveData<Event<List<Meter>>> get() = _meters

    /**
     * Filled only when loadOpenShiftTime is called.
     */
    val openShiftTime = MutableLiveData<String>()

    private val job = Job()
    private val monitoringScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Starts true because init begins polling right away; the loop checks it before each load.
     */
    private var isActiveMonitoring = true

    init {
        // Meters load at construction, without any call from the screen.
        startMonitoringMeters()
    }

    fun loadOpenShiftTime() {
        openShiftTime.value = getOpenShiftTimeUseCase()
    }

    private fun startMonitoringMeters() {
        viewModelScope.launch {
            // The loop runs in monitoringScope, so it is bound to job rather than to
            // viewModelScope; stopMonitoring and onCleared end it.
            monitoringScope.launch {
                // Polls the meters every 5 seconds while monitoring is active
                while (isActiveMonitoring) {
                    loadMeters()
                    delay(5000)
                }
            }
        }
    }

    /**
     * Both stay 0.0 until setCurrentLocation is called, so requests sent before that carry 0.0,
     * 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    fun loadMeters() {
        viewModelScope.launch {
            // The ids are read again on each call, so a changed stored value reaches the next
            // poll.
            val vehicleId = getVehicleIdUseCase()
            val auditorId = getAuditorIdUseCase()
            val dto = MetersRequestDto(vehicleId, auditorId, latitude, longitude)
            executeWithoutLoading(
                call = { getMetersUseCase(dto) },
                onSuccess = { _meters.value = Event(it) }
            )
        }
    }

    private fun updateMeter(updateMeterRequestDto: UpdateMeterRequestDto) {
        viewModelScope.launch {
            executeWithoutLoading(
                call = { updateMeterUseCase(updateMeterRequestDto) },
                onSuccess = { loadMeters() }
            )
        }
    }

    fun incrementCash() {
        // Only cash can be incremented, by one; the other actions send 0 with "CLEAR".
        updateMeter(UpdateMeterRequestDto(MeterType.CASH, INCREMENT_VALUE, "INCREMENT"))
    }

    fun resetCash() {
        updateMeter(UpdateMeterRequestDto(MeterType.CASH, RESET_VALUE, "CLEAR"))
    }

    fun resetStation() {
        updateMeter(UpdateMeterRequestDto(MeterType.STOP, RESET_VALUE, "CLEAR"))
    }

    fun resetRoute() {
        updateMeter(UpdateMeterRequestDto(MeterType.TRIP, RESET_VALUE, "CLEAR"))
    }

    /**
     * Longitude comes first here, the reverse of the argument order in MetersRequestDto.
     */
    fun setCurrentLocation(longitude: Double, latitude: Double) {
        this.longitude = longitude
        this.latitude = latitude
    }

    fun stopMonitoring() {
        // The running loop is cancelled at once, so a startMonitoring during its delay cannot
        // leave it polling beside the new loop.
        this.isActiveMonitoring = false
        job.cancelChildren()
    }

    fun startMonitoring() {
        // While monitoring is active, including after init, this does nothing, so a second loop is
        // never started.
        if (!this.isActiveMonitoring) {
            this.isActiveMonitoring = true
            startMonitoringMeters()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job itself, not just its children, stops monitoringScope from starting
        // any loop again.
        job.cancel()
    }
}
