/*
 * Sends one MessengerResult and reports success or failure through the returned Completable.
 */
package app.messenger

import io.reactivex.rxjava3.core.Completable

interface ResultSender {

    fun send(result: MessengerResult): Completable

}
