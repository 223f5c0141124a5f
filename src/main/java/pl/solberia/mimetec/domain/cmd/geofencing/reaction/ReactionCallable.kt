/*
 * Reads a value chosen by kind. Kind 0 casts owner to GeofencingLocationProfile and reads its
 * location config. Any other kind casts owner to the aliased GeofencingSource and reads all its
 * actions. A mismatched owner throws ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import java.io.IOException
import java.util.concurrent.Callable
import app.geofence.GeofencingZoneChangedUseCase as GeofencingSource

class ReactionCallable(
    private val kind: Int,
    private val owner: Any,
): Callable<Any?> {
    // kind selects which owner's repository is read
    @Throws(IOException::class)
    override fun call(): Any? = when (kind) {
        0 -> (owner as GeofencingLocationProfile).locationRepo.getConfig()
        else -> (owner as GeofencingSource).repo.getAllActions()
    }
}
