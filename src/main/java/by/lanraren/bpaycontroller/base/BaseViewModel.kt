/*
 * Provides a base ViewModel whose helpers run a suspend network call in viewModelScope and turn
 * its ResultNetwork outcome into shared LiveData state. Every helper except executeWithoutLoading
 * sets the loading flag before launching, and most clear it once the call returns. A success goes
 * to a caller's LiveData or callback, a NetworkError becomes an Event carrying its message, and
 * either refresh-token error raises a logout Event. Views observe the read-only loading, error and
 * logout properties.
 */
package by.lanraren.bpaycontroller.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

open class BaseViewModel : ViewModel() {

    /**
     * Open and mutable, so subclasses can override these or set them directly; the helpers assign
     * .value from viewModelScope, which runs on the main thread.
     */
    open val _loading = MutableLiveData<Boolean>()
    open val _error = MutableLiveData<Event<String>>()
    /**
     * Carries no data; an observer only needs to know that the session must end.
     */
    private val _logout = MutableLiveData<Event<Unit>>()
    private val _refreshToken = MutableLiveData<String>()

    val loading: LiveData<Boolean>
        get() = _loading

    val error: LiveData<Event<String>>
        get() = _error

    val logout: LiveData<Event<Unit>>
        get() = _logout

    val refreshToken: LiveData<String>
        get() = _refreshToken

    /**
     * Writes the success data into the caller's LiveData before calling onSuccess, so the callback
     * already sees result.value updated.
     */
    fun <T> execute(
        call: suspend () -> ResultNetwork<T>,
        result: MutableLiveData<T>,
        onSuccess: () -> Unit = {},
    ) {
        _loading.value = true
        viewModelScope.launch {
            // call() suspends here, and the coroutine resumes on the main thread, where assigning
            // LiveData.value is allowed.
            when (val network = call()) {
                is ResultNetwork.Success -> {
                    result.value = network.data
                    onSuccess()
                }
                is ResultNetwork.Error -> {
                    // Refresh-token failures produce only the logout Event, with no error message,
                    // so a view shows one reaction and not both.
                    when (network) {
                        is ResultNetwork.Error.NetworkError -> {
                            Timber.d("Current error is ${network.errorMessage}")
                            _error.value = Event(network.errorMessage)
                        }
                        is ResultNetwork.Error.ErrorRefreshToken, is ResultNetwork.Error.RefreshToken -> _logout.value = Event(Unit)
                    }
                }
                is ResultNetwork.Loading -> true
            }
            // Runs after every branch, including Loading, so any returned result ends the loading
            // state.
            _loading.value = false
        }
    }

    /**
     * Follows the same flow as the first execute, except that onSuccess also receives the data, so
     * one value can be posted and acted on at once.
     */
    fun <T> executeWithResult(
        call: suspend () -> ResultNetwork<T>,
        result: MutableLiveData<T>,
        onSuccess: (T) -> Unit = {},
    ) {
        _loading.value = true
        viewModelScope.launch {
            when (val network = call()) {
                is ResultNetwork.Success -> {
                    result.value = network.data
                    onSuccess(network.data)
                }
                is ResultNetwork.Error -> {
                    when (network) {
                        is ResultNetwork.Error.NetworkError -> {
                            Timber.d("Current error is ${network.errorMessage}")
                            _error.value = Event(network.errorMessage)
                        }
                        is ResultNetwork.Error.ErrorRefreshToken, is ResultNetwork.Error.RefreshToken -> _logout.value = Event(Unit)
                    }
                }
                is ResultNetwork.Loading -> true
            }
            _loading.value = false
        }
    }

    /**
     * For callers that keep no LiveData: the success data reaches only onSuccess.
     */
    fun <T> execute(
        call: suspend () -> ResultNetwork<T>,
        onSuccess: (T) -> Unit = {},
    ) {
        _loading.value = true
        viewModelScope.launch {
            when (val network = call()) {
                is ResultNetwork.Success -> onSuccess(network.data)
                is ResultNetwork.Error -> {
                    when (network) {
                        is ResultNetwork.Error.NetworkError -> {
                            Timber.d("Current error is ${network.errorMessage}")
                            _error.value = Event(network.errorMessage)
                        }
                        is ResultNetwork.Error.ErrorRefreshToken, is ResultNetwork.Error.RefreshToken -> _logout.value = Event(Unit)
                    }
                }
                is ResultNetwork.Loading -> true
            }
            _loading.value = false
        }
    }

    // On success the loading state is left on; only an error resets it.
    fun <T> executeForChangePin(
        call: suspend () -> ResultNetwork<T>,
        onSuccess: (T) -> Unit = {},
    ) {
        _loading.value = true
        viewModelScope.launch {
            when (val network = call()) {
                is ResultNetwork.Success -> onSuccess(network.data)
                is ResultNetwork.Error -> {
                    when (network) {
                        is ResultNetwork.Error.NetworkError -> {
                            Timber.d("Current error is ${network.errorMessage}")
                            _error.value = Event(network.errorMessage)
                        }
                        is ResultNetwork.Error.ErrorRefreshToken, is ResultNetwork.Error.RefreshToken -> _logout.value = Event(Unit)
                    }
                    // Sits inside the Error branch, so a network failure and a refresh-token
                    // failure both clear loading, while a success never does.
                    _loading.value = false
                }
                is ResultNetwork.Loading -> true
            }
        }
    }

    /**
     * Hands every Error subtype to onError and never sets error or logout, so the caller decides
     * how to react, including to refresh-token failures.
     */
    fun <T> executeWithoutError(
        call: suspend () -> ResultNetwork<T>,
        onSuccess: (T) -> Unit = {},
        onError: (ResultNetwork.Error) -> Unit = {},
    ) {
        _loading.value = true
        viewModelScope.launch {
            when (val network = call()) {
                is ResultNetwork.Success -> onSuccess(network.data)
                is ResultNetwork.Error -> {
                    Timber.d("Current error is ${network.errorMessage}")
                    onError(network)
                }
                is ResultNetwork.Loading -> true
            }
            _loading.value = false
        }
    }

    /**
     * Sets no loading flag, so observers see no progress change while this call runs.
     */
    fun <T> executeWithoutLoading(
        call: suspend () -> ResultNetwork<T>,
        onSuccess: (T) -> Unit = {},
    ) {
        viewModelScope.launch {
            when (val network = call()) {
                is ResultNetwork.Success -> onSuccess(network.data)
                is ResultNetwork.Error -> {
                    // The else branch drops a NetworkError without logging it or emitting an error
                    // Event; only refresh-token errors have any effect.
                    when (network) {
                        is ResultNetwork.Error.ErrorRefreshToken, is ResultNetwork.Error.RefreshToken -> _logout.value = Event(Unit)
                        else -> {}
                    }
                }
                is ResultNetwork.Loading -> true
            }
        }
    }

}
