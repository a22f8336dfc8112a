package by.lanraren.bpaycontroller.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
