package by.lanraren.bpaycontroller.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        // Null events are skipped. Content that was already handled gives null, so the callback
        // does not run.
        event?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
