/*
 * Clears the state held by the integrity port and then runs verify, chained into one Completable
 * in that order.
 */
package pl.solberia.mimetec.domain.sync

import app.di.component.SyncDependencies
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable

class SyncIntegrity(private val playIntegrityPort: SyncDependencies) {

    operator fun invoke(): Completable =
        playIntegrityPort.clear()
            .andThenCompletable {
                playIntegrityPort.verify()
            }

}
