/*
 * Backs the main activity with stored settings: the dark-theme flag, the registration status and
 * the Firebase messaging token. It extends ViewModel directly rather than BaseViewModel, so it has
 * no execute helper. Each use case is called without a coroutine, so every call returns on the
 * caller's thread.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetDarkThemeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetFirebaseTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetRegistrationStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveFirebaseTokenUseCase
import by.lanraren.bpaycontroller.utils.Event

class MainActivityViewModel(
    private val getDarkThemeUseCase: GetDarkThemeUseCase,
    private val getRegistrationStatusUseCase: GetRegistrationStatusUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val saveFirebaseTokenUseCase: SaveFirebaseTokenUseCase
) : ViewModel() {

    private val _isDarkTheme = MutableLiveData<Boolean>()
    val isDarkTheme: LiveData<Boolean>
        get() = _isDarkTheme

    private val _firebaseToken = MutableLiveData<Event<String?>>()
    val firebaseToken: LiveData<Event<String?>>
        get() = _firebaseToken

    init {
        // The theme flag is read only once, at construction, so a later change to the stored
        // setting is not picked up by this instance.
        _isDarkTheme.value = getDarkThemeUseCase.invoke()
    }

    /**
     * Returns the use case's result straight to the caller instead of through LiveData.
     */
    fun getRegistrationStatus() = getRegistrationStatusUseCase.invoke()

    /**
     * The stored token, empty when none is saved, is wrapped in an Event.
     */
    fun loadFirebaseToken() {
        _firebaseToken.value = Event(getFirebaseTokenUseCase.invoke())
    }

    fun saveFirebaseToken(token: String) {
        saveFirebaseTokenUseCase.invoke(token)
    }

}
