/*
 * Serves two objects from one javax.inject.Provider by caseId: 0 returns the
 * GeofencingActionReaction from dependencyProvider, throwing NullPointerException if it is null,
 * and any other value builds a new RealmLocationStore over a RealmSource. Each branch first casts
 * module to its module type.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.data.location.RealmLocationStore
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingActionReaction
import app.command.RealmSource

class GeofencingReactionProvider(
    val module: Any,
    val dependencyProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as androidx.compose.animation.core.CommandHandlerModule
                val cmd = dependencyProvider.get() as GeofencingActionReaction?
                cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            else -> {
                val module = module as com.google.android.gms.measurement.internal.RestrictionFlowModule
                RealmLocationStore(dependencyProvider.get() as RealmSource)
            }
        }
}
