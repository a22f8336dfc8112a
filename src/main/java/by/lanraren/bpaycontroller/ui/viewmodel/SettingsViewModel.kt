/*
 * Handles the dark-theme setting and logout for a settings screen. The stored theme flag is read
 * once at construction and exposed as darkTheme. A theme change is written only when it differs
 * from storage, and then restartActivity fires. Logout asks the server to revoke the token, then
 * clears local preferences and fires successLogout.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.usecase.sharedpreference.ClearSharedPreferenceUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetDarkThemeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetDarkThemeUseCase
import by.lanraren.bpaycontroller.usecase.token.RevokeTokenUseCase
import by.lanraren.bpaycontroller.utils.Event
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val getDarkThemeUseCase: GetDarkThemeUseCase,
    private val setDarkThemeUseCase: SetDarkThemeUseCase,
    private val clearSharedPreferenceUseCase: ClearSharedPreferenceUseCase,
    private val revokeTokenUseCase: RevokeTokenUseCase
) : BaseViewModel() {

    private val _restartActivity = MutableLiveData<Event<Unit>>()
    val restartActivity : LiveData<Event<Unit>> get() = _restartActivity

    private val _getDarkTheme = MutableLiveData<Boolean>()
    val darkTheme : LiveData<Boolean> get() = _getDarkTheme

    private val _successLogout = MutableLiveData<Event<Unit>>()
    val successLogout : LiveData<Event<Unit>> get() = _successLogout

    init {
        // Only this line sets _getDarkTheme, so darkTheme keeps the value read at construction
        // even after setCurrentTheme stores a new one.
        _getDarkTheme.value = getDarkThemeUseCase()
    }

    fun setCurrentTheme(theme : Boolean){
        // This compares against storage, not darkTheme. For example, if the stored value is true
        // and theme is true, nothing is written and no restart is emitted.
        if ( theme != getDarkThemeUseCase() ){
            setDarkThemeUseCase(theme)
            _restartActivity.value = Event(Unit)
        }
    }

    fun revokeToken(){
        viewModelScope.launch {
            // Local logout happens whether or not the server revokes the token
            executeWithoutError(
                call = { revokeTokenUseCase() },
                onSuccess = { clearSharedPreference() },
                onError = { clearSharedPreference() }
            )
        }
    }

    /**
     * Both outcomes of revokeToken use this. Preferences are cleared before successLogout is set,
     * so its observer sees storage already emptied.
     */
    private fun clearSharedPreference(){
        clearSharedPreferenceUseCase()
        _successLogout.value = Event(Unit)
    }
}
