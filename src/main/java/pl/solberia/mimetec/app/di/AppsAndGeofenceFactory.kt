/*
 * Builds one of two objects from two untyped providers, chosen by caseId. Case 0 gives
 * ApplicationsDeps, and any other value gives GeofencingZoneChangedHandler. Each case gives the
 * two providers a different meaning, so they must match the chosen caseId.
 */
package pl.solberia.mimetec.app.di

import app.install3.ApplicationsDeps
import app.geofence.GeofencingZoneChangedHandler
import app.geofence.ZoneChangeSender
import app.action.GeofencingRepository
import app.management.ApplicationManager
import pl.solberia.mimetec.app.extension.toLazy

class AppsAndGeofenceFactory(
    private val owner: Any,
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (caseId) {
        0 -> {
            // The second provider is not called here. DoubleCheck.lazy defers the call to the
            // first read of the Lazy and caches that result.
            ApplicationsDeps(
                applicationsPort = firstProvider.get() as ApplicationManager,
                handleMicrosoftAuthenticatorAppInstalledLazy = dagger.internal.DoubleCheck.lazy(secondProvider).toLazy() as kotlin.Lazy<app.install3.IxraRiaDeps>
            )
        }
        else -> {
            GeofencingZoneChangedHandler(
                sender = firstProvider.get() as ZoneChangeSender,
                geofencingRepo = secondProvider.get() as GeofencingRepository
            )
        }
    }
}
