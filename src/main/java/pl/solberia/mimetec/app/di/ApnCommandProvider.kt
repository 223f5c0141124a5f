/*
 * Serves two objects through one javax.inject.Provider, picked by caseId: 0 hands back the
 * ApnCommand from dependencyProvider, and any other value builds a new GeofencingProfileAddHandler
 * around a GeofencingRequestMapper.
 */
package pl.solberia.mimetec.app.di

import app.geofencing.mapper.GeofencingProfileAddHandler
import app.geofencing.mapper.GeofencingRequestMapper
import pl.solberia.mimetec.domain.cmd.apn.ApnCommand

class ApnCommandProvider(
    val module: Any,
    val dependencyProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as androidx.compose.animation.core.CommandHandlerModule
                // Case 0 passes the provider's object through unchanged, and a null result throws
                // NullPointerException instead of being returned.
                val cmd = dependencyProvider.get() as ApnCommand?
                cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            else -> {
                val module = module as androidx.compose.material.CommandMapperModule
                GeofencingProfileAddHandler(
                    dependencyProvider.get() as GeofencingRequestMapper,
                )
            }
        }
}
