/*
 * Builds a LocationStateReceiver that takes a lazily resolved LocationController and a
 * StringEventListener obtained from the logger factory.
 */
package app.di.location

import app.command3.StringEventListener
import controller.LocationController
import controller.LocationStateReceiver
import pl.solberia.mimetec.app.di.GsonProviderFactory
import javax.inject.Provider

class LocationBroadcastFactory(val module: LocationModule, val controller: Provider<LocationController>, val broadcastLogger: GsonProviderFactory) : Provider<LocationStateReceiver> {
    override fun get(): LocationStateReceiver {
        // DoubleCheck.lazy defers creating the controller until the receiver first asks for it,
        // then returns that same instance on every later call.
        val controllerLazy = dagger.internal.DoubleCheck.lazy(controller)
        val logger = broadcastLogger.get() as StringEventListener
        return LocationStateReceiver(controllerLazy, logger)
    }
}
