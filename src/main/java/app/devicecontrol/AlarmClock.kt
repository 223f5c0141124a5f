package app.devicecontrol

import io.reactivex.rxjava3.core.Completable

/**
 * The main screen's handler of a playing alarm message (MainPresenter.clockProvider): the returned
 * Completable opens the alarm overlay for that message when subscribed.
 */
fun interface AlarmClock {
    fun handleAlarm(messageId: Int): Completable
}
