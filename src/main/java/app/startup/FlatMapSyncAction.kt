/*
 * Waits for the first FirstEventSource event, then subscribes, fire-and-forget, to
 * MigrationStatusMapper's Completable built with the Knox component manager.
 */
package app.startup

import app.events2.FirstEventSource
import database.MigrationStatusMapper
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.Solberia

class FlatMapSyncAction(
    val solberia: Solberia
) : Action {

    override fun run() {
        val holder = solberia.knoxComponentManager
        FirstEventSource.events.firstOrError()
            .flatMapCompletable(MigrationStatusMapper(holder))
            .subscribeIgnoring()
    }
}
