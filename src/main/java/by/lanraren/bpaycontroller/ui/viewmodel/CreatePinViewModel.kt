/*
 * Runs a PIN keypad screen through three flows: entering an existing PIN, creating one, and
 * changing one. Each outcome becomes a LiveData signal that the screen observes.
 * onNumericButtonClicked is the single entry point. It compares input with the PIN read through
 * getKeyAlias, keeps the first of two entries in prevPin, and sends a confirmed PIN to local
 * storage via createKeyAlias, to the server change call, or to token retrieval. getToken stores
 * tokens and the role in shared preferences and picks a navigation event from that role, while
 * revokeToken and clearSharedPreference end the session.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.data.enums.CreatePinType
import by.lanraren.bpaycontroller.data.enums.IdentificationType
import by.lanraren.bpaycontroller.data.enums.InspectorRole
import by.lanraren.bpaycontroller.data.enums.PinTitle
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.usecase.identification.ChangePasswordUseCase
import by.lanraren.bpaycontroller.usecase.identification.RegistrationUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.ClearSharedPreferenceUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorRoleUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleTypeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveInspectorRoleUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalRefreshTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetRegistrationStatusUseCase
import by.lanraren.bpaycontroller.usecase.token.GetTokenUseCase
import by.lanraren.bpaycontroller.usecase.token.RevokeTokenUseCase
import by.lanraren.bpaycontroller.utils.Event
import by.lanraren.bpaycontroller.utils.createKeyAlias
import by.lanraren.bpaycontroller.utils.getKeyAlias

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatePinViewModel(
    private val context: Context,
    private val registrationUseCase: RegistrationUseCase,
    private val setRegistrationStatusUseCase: SetRegistrationStatusUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val setLocalTokenUseCase: SetLocalTokenUseCase,
    private val setLocalRefreshTokenUseCase: SetLocalRefreshTokenUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val clearSharedPreferenceUseCase: ClearSharedPreferenceUseCase,
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val getInspectorIdUseCase: GetInspectorIdUseCase,
    private val saveAuditorIdUseCase: SaveAuditorIdUseCase,
    private val saveInspectorRoleUseCase: SaveInspectorRoleUseCase,
    private val getAutoparkNameUseCase: GetAutoparkNameUseCase,
    private val getOpenShiftStatusUseCase: GetOpenShiftStatusUseCase,
    private val getInspectorRoleUseCase: GetInspectorRoleUseCase,
    private val getGarageNumberUseCase: GetGarageNumberUseCase,
    private val getVehicleTypeUseCase: GetVehicleTypeUseCase,
) : BaseViewModel() {

    /**
     * Becomes true once the current PIN matches in the CHANGE_PIN flow and is never set back to
     * false here, so later wrong entries in that flow do not return the user to verification.
     */
    private var checkedPassword = false

    private val _addAdapterItem = MutableLiveData<Unit>()
    val addAdapterItem: LiveData<Unit>
        get() = _addAdapterItem

    private val _navigateTo = MutableLiveData<Event<Unit>>()
    val navigateTo: LiveData<Event<Unit>>
        get() = _navigateTo

    private val _navigateToMinibus = MutableLiveData<Event<Unit>>()
    val navigateToMinibus: LiveData<Event<Unit>>
        get() = _navigateToMinibus

    /**
     * Carries the stored garage number and vehicle type to the screen when a driver already has an
     * open shift.
     */
    private val _navigateToMinibusShift = MutableLiveData<Event<Pair<String, VehicleType>>>()
    val navigateToMinibusShift: LiveData<Event<Pair<String, VehicleType>>>
        get() = _navigateToMinibusShift

    /**
     * Set only by clearSharedPreference, after the stored values are wiped.
     */
    private val _changeUser = MutableLiveData<Event<Unit>>()
    val changeUser: LiveData<Event<Unit>>
        get() = _changeUser

    private val _clearAdapter = MutableLiveData<Unit>()
    val clearAdapter: LiveData<Unit>
        get() = _clearAdapter

    private val _deleteAdapterItem = MutableLiveData<Unit>()
    val deleteAdapterItem: LiveData<Unit>
        get() = _deleteAdapterItem

    /**
     * Signals a repeated entry that differs from prevPin.
     */
    private val _errorEnterPin = MutableLiveData<Unit>()
    val errorEnterPin: LiveData<Unit>
        get() = _errorEnterPin

    /**
     * Signals a mismatch with the stored PIN, both in ENTER_PIN and in the first CHANGE_PIN step.
     */
    private val _errorEnterCurrentPin = MutableLiveData<Unit>()
    val errorEnterCurrentPin: LiveData<Unit>
        get() = _errorEnterCurrentPin

    /**
     * Fired together with every REPEAT_PIN title through pinAccepted; acceptCurrentPin changes the
     * title without it.
     */
    private val _hideDescription = MutableLiveData<Unit>()
    val hideDescription: LiveData<Unit>
        get() = _hideDescription

    private val _setTitle = MutableLiveData<PinTitle>()
    val setTitle: LiveData<PinTitle>
        get() = _setTitle

    private val _setControllerName = MutableLiveData<String>()
    val controllerName: LiveData<String>
        get() = _setControllerName

    /**
     * Carries the new PIN itself once it has been written locally in the identified CREATE_PIN
     * flow.
     */
    private val _successPasswordCreation = MutableLiveData<String>()
    val successPasswordCreation: LiveData<String>
        get() = _successPasswordCreation

    private val _successRegistration = MutableLiveData<IdentificationDto>()
    val successRegistration: LiveData<IdentificationDto>
        get() = _successRegistration

    /**
     * Emits a PIN for token retrieval, after a successful ENTER_PIN match or after an unidentified
     * CREATE_PIN entry has been stored.
     */
    private val _getToken = MutableLiveData<Event<String>>()
    val getToken: LiveData<Event<String>>
        get() = _getToken

    /**
     * First of two entries in a create or change flow; empty means the next entry is a first
     * entry. It is kept after a mismatch, so each later entry is compared with the same first
     * value until one matches.
     */
    private var prevPin = ""

    val autoParkName = MutableLiveData<String>()


    init {
        // Loads the user and autopark names from shared preferences once, when the view model is
        // created.
        viewModelScope.launch {
            _setControllerName.value = getUserNameUseCase.invoke()
            autoParkName.value = getAutoparkNameUseCase.invoke()
        }
    }

    fun onNumericButtonClicked(
        enteredPin: String,
        pinType: CreatePinType,
        identificationType: IdentificationType? = null
    ) {
        when (pinType) {
            CreatePinType.ENTER_PIN -> {
                // getKeyAlias reads back what createKeyAlias stored; a null result never equals
                // the entered string, so with nothing stored every entry is denied.
                if (getKeyAlias() == enteredPin) {
                    _getToken.value = Event(enteredPin)
                } else currentPinDenied()
            }
            CreatePinType.CREATE_PIN -> {
                // Only IDENTIFIED users confirm the PIN twice. Any other value, including the
                // default null, stores the first entry at once and requests a token with it.
                if (identificationType == IdentificationType.IDENTIFIED)
                    when {
                        // Example: entering 1234 stores it and shows REPEAT_PIN; a second 1234
                        // saves it; a second 5678 instead shows errorEnterPin and keeps 1234.
                        prevPin.isEmpty() -> {
                            prevPin = enteredPin
                            pinAccepted(PinTitle.REPEAT_PIN)
                        }
                        prevPin == enteredPin -> {
                            savePassword(prevPin, pinType)
                        }
                        else -> {
                            pinDenied()
                        }
                    }
                else checkRegisteredStatus(enteredPin)
            }
            CreatePinType.CHANGE_PIN -> when {
                // The entry that matches the current PIN only unlocks the next step and is not
                // kept as the new PIN.
                !checkedPassword -> if (checkCurrentPassword(enteredPin)) acceptCurrentPin()
                else currentPinDenied()
                // checkedPassword is always true when this branch is reached, because the first
                // branch takes every false case.
                prevPin.isEmpty() && checkedPassword -> {
                    prevPin = enteredPin
                    pinAccepted(PinTitle.REPEAT_PIN)
                }
                prevPin == enteredPin -> {
                    savePassword(prevPin, pinType)
                }
                else -> {
                    pinDenied()
                }
            }
        }
    }

    /**
     * The PIN is stored before the token event is posted, because the suspend save runs inline in
     * this coroutine.
     */
    private fun checkRegisteredStatus(password: String) {
        viewModelScope.launch {
            // With one argument this resolves to the suspend overload, because Kotlin prefers a
            // candidate that needs no default arguments; otherwise the default CHANGE_PIN would
            // start a server password change.
            savePassword(password)
            _getToken.value = Event(password)
        }
    }

    /**
     * Stores the comparison result so later calls know the current PIN was verified.
     */
    private fun checkCurrentPassword(enteredPassword: String): Boolean {
        checkedPassword = enteredPassword == getKeyAlias()
        return checkedPassword
    }

    /**
     * CREATE_PIN stores the PIN locally, and CHANGE_PIN changes it on the server first. Any other
     * type skips storing and only navigates by the saved role. Loading is turned on here;
     * successPasswordCreation, or createNewPin after a successful change, turns it off.
     */
    private fun savePassword(password: String, createPinType: CreatePinType = CreatePinType.CHANGE_PIN) {
        _loading.value = true
        viewModelScope.launch {
            when (createPinType) {
                CreatePinType.CREATE_PIN -> successPasswordCreation(password)
                CreatePinType.CHANGE_PIN -> changePassword(password)
                else -> {
                    _loading.value = false
                    // getToken saves the role as the enum name, so a stored DRIVER opens the
                    // minibus screen; INSPECTOR or any unrecognised value sends navigateTo.
                    val role = getInspectorRoleUseCase.invoke()
                    if (role == InspectorRole.INSPECTOR.name) _navigateTo.value = Event(Unit)
                    else if (role == InspectorRole.DRIVER.name) _navigateToMinibus.value = Event(Unit)
                    else _navigateTo.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Loading is cleared first by the inner suspend save and again here before the PIN is
     * reported.
     */
    @VisibleForTesting
    internal fun successPasswordCreation(password: String) {
        _loading.value = true
        viewModelScope.launch {
            savePassword(password)
            _loading.value = false
            _successPasswordCreation.value = password
        }
    }

    /**
     * Sends the stored PIN, or an empty string when none is stored, together with the new one. The
     * new PIN is written locally only in onSuccess, so a failed request leaves the old local PIN
     * in place.
     */
    @VisibleForTesting
    internal fun changePassword(newPassword: String) {
        viewModelScope.launch {
            executeForChangePin(
                call = {
                    changePasswordUseCase.invoke(
                        getKeyAlias() ?: "",
                        newPassword
                    )
                },
                onSuccess = {
                    createNewPin(newPassword)
                }
            )
        }
    }

    /**
     * Writes the changed PIN locally, then routes by the stored role in the same way as the
     * fallback branch of the two-argument savePassword.
     */
    @VisibleForTesting
    internal fun createNewPin(password: String) {
        viewModelScope.launch {
            _loading.value = true
            savePassword(password)
            _loading.value = false
            val role = getInspectorRoleUseCase.invoke()
            if (role == InspectorRole.INSPECTOR.name) _navigateTo.value = Event(Unit)
            else if (role == InspectorRole.DRIVER.name) _navigateToMinibus.value = Event(Unit)
            else _navigateTo.value = Event(Unit)
        }
    }

    /**
     * After successful registration, tokens are requested with the request's appId as the user
     * name and its password.
     */
    fun startRegistration(authRequestDto: AuthRequestDto) {
        viewModelScope.launch {
            execute(
                call = {
                    registrationUseCase.invoke(authRequestDto)
                },
                onSuccess = {
                    getToken(authRequestDto.appId, authRequestDto.password)
                }
            )
        }
    }

    /**
     * Writes the PIN through createKeyAlias on the IO dispatcher, keeping that work off the main
     * thread, and suspends the caller until it finishes. Loading is toggled before and after on
     * the caller's dispatcher.
     */
    private suspend fun savePassword(password: String) {
        _loading.value = true
        withContext(Dispatchers.IO) {
            context.createKeyAlias(password)
        }
        _loading.value = false
    }

    /**
     * Local session data is cleared whether the revocation call succeeds or fails.
     */
    fun revokeToken() {
        viewModelScope.launch {
            executeWithoutError(
                call = {
                    revokeTokenUseCase.invoke()
                },
                onSuccess = {
                    clearSharedPreference()
                },
                onError = {
                    clearSharedPreference()
                }
            )
        }
    }

    /**
     * Requests tokens with the stored inspector id added. On success it marks registration done,
     * stores both tokens and the role name, then routes by role. On failure it posts a fixed
     * authentication-error message through the inherited error LiveData.
     */
    fun getToken(userName: String, password: String) {
        viewModelScope.launch {
            executeWithoutError(
                call = {
                    getTokenUseCase.invoke(
                        userName,
                        password,
                        getInspectorIdUseCase.invoke()
                    )
                },
                onSuccess = { dto ->
                    setRegistrationStatusUseCase.invoke(true)
                    setLocalTokenUseCase.invoke(dto.accessToken)
                    setLocalRefreshTokenUseCase.invoke(dto.refreshToken)
                    saveInspectorRoleUseCase.invoke(dto.role.name)
                    when (dto.role) {
                        InspectorRole.INSPECTOR -> _navigateTo.value = Event(Unit)
                        // The auditor id is saved only for drivers. An open shift sends the garage
                        // number and vehicle type as a Pair through navigateToMinibusShift;
                        // otherwise navigateToMinibus fires.
                        InspectorRole.DRIVER -> {
                            saveAuditorIdUseCase.invoke(dto.auditorId)
                            if (getOpenShiftStatusUseCase.invoke())
                                _navigateToMinibusShift.value = Event(
                                    getGarageNumberUseCase.invoke() to getVehicleTypeUseCase.invoke()
                                )
                            else _navigateToMinibus.value = Event(Unit)
                        }
                        else -> _navigateTo.value = Event(Unit)
                    }
                },
                onError = {
                    _error.value = Event("Ошибка аутентификации")
                }
            )
        }
    }

    /**
     * Moves CHANGE_PIN from the current PIN to the new one; unlike pinAccepted, it leaves the
     * description shown.
     */
    private fun acceptCurrentPin() {
        _setTitle.value = PinTitle.NEW_PIN
    }

    private fun pinAccepted(pinTitle: PinTitle) {
        _setTitle.value = pinTitle
        _hideDescription.value = Unit
    }

    private fun pinDenied() {
        _errorEnterPin.value = Unit
    }

    private fun currentPinDenied() {
        _errorEnterCurrentPin.value = Unit
    }

    /**
     * Called by revokeToken on both outcomes; preferences are cleared before changeUser is
     * emitted.
     */
    @VisibleForTesting
    internal fun clearSharedPreference() {
        clearSharedPreferenceUseCase.invoke()
        _changeUser.value = Event(Unit)
    }
}
