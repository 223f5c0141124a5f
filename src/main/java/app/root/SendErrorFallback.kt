/*
 * Recovers from a failed send or store. It ignores the error and returns a Completable that runs
 * RunnableAction with the sync object and the status.
 */
package app.root

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.mtp.RunnableAction

class SendErrorFallback(
    private val owner: RootDataSync,
    private val rootStatus: RootStatus
) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        return Completable.fromAction(RunnableAction(1, owner, rootStatus))
    }
}
