package app.dispatch

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes every dismissed-alarm event: the overlay shows one alarm at a time, so any dismissal
 * closes it.
 */
class AlarmEventFilter : Predicate<Any?> {
    override fun test(t: Any?): Boolean = true
}
