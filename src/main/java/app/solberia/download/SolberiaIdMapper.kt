/*
 * Maps an id string to a Completable. On each subscription it runs a GeofencingDeferredRunnable
 * built from the constant 1, the shared context and that id, and any exception thrown becomes the
 * Completable's error.
 */
package app.solberia.download

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingDeferredRunnable

class SolberiaIdMapper(
    val owner: SolberiaSyncContext
) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Completable> {

    override fun apply(solberiaId: String): io.reactivex.rxjava3.core.Completable {
        return CompletableFromAction(
            GeofencingDeferredRunnable(
                1,
                owner,
                solberiaId
            )
        )
    }
}
