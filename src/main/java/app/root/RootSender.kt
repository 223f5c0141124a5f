/*
 * Sends a RootStatus and returns a Completable, which StatusSendFlow and StatusUpdateMapper chain
 * onto.
 */
package app.root

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface RootSender {
    fun send(rootStatus: RootStatus): SingleFlatMapCompletable<*>
}
