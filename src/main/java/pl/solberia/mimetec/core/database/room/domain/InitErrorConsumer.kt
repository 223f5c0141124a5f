/*
 * Reports a failed initialization: the error goes first to the logger's onCrash, then onto the
 * event relay as LoadFailure.
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.functions.Consumer
import app.load.LoadFailure

class InitErrorConsumer(
    val owner: InitializeRoom
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        owner.databaseLogger
            .onCrash(it)

        val event = LoadFailure(it)

        owner.eventBus.relay
            .accept(event)
    }
}
