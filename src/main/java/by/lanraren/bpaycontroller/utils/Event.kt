package by.lanraren.bpaycontroller.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A value for LiveData that is handed out once, so it is not handled again after recreation.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content on the first read and null on every read after it.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}

/**
 * Observe the event, passing each content to [observer] only once.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    // EventObserver passes each content once, so a new observer after recreation does not replay
    // it.
    observe(owner, EventObserver { observer(it) })
}

/**
 * Set the event with an [Unit].
 */
fun MutableLiveData<Event<Unit>>.trigger() {
    // LiveData.setValue must run on the main thread.
    value = Event(Unit)
}
