/*
 * Holds the event bus and the repository, plus a mutable subscription slot and the attached view
 * that the click listener and finish action read.
 */
package meltatra

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.locktask.MeltaTraRepository

class MeltaTraPresenter(val publishEventBus: PublishEventBus, val enforceLockTaskRepo: MeltaTraRepository) {
    var disposable: CallbackCompletableObserver? = null
    var view: MeltaTraView? = null
}
