/*
 * Builds one of three objects from a single untyped provider, choosing by switchId. Id 0 passes
 * through an unsupported-app command, id 1 wraps a geofencing request mapper, and any other id
 * wraps a kiosk repository.
 */
package pl.solberia.mimetec.app.di

import app.geofencing.mapper.GeofencingProfileAddAndDelHandler
import app.geofencing.mapper.GeofencingRequestMapper
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.NotSupportedAppCommand as UnsupportedAppCommandB
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSaver

class CommandKioskProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // Casting to a nullable type lets a null reach the check, which turns it into a
                // NullPointerException, so callers never receive null for id 0.
                val cmd = provider.get() as UnsupportedAppCommandB?
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                cmd
            }

            1 -> {
                GeofencingProfileAddAndDelHandler(
                    provider.get() as GeofencingRequestMapper
                )
            }
            else -> {
                KioskSaver(
                    provider.get() as KioskRepository
                )
            }
        }
    }
}
