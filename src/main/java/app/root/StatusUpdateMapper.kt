/*
 * Sends a status through the helper's sender and, once that completes, runs ActionRunner with the
 * helper. If the send fails, the ActionRunner step is skipped.
 */
package app.root

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.geofencing.add.ActionRunner

class StatusUpdateMapper(
    private val owner: RootSyncHelper
) : Function<RootStatus, Completable> {
    override fun apply(rootStatus: RootStatus): Completable {
        return owner.sender.send(rootStatus).andThen(Completable.fromAction(ActionRunner(1, owner)))
    }
}
