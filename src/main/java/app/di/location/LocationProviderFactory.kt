/*
 * Supplies a LocationResultReceiver: each get() resolves the context, mapper and event bus
 * providers and builds the receiver from them.
 */
package app.di.location

import android.content.Context
import javax.inject.Provider
import pl.solberia.mimetec.device.location.LocationMapper
import pl.solberia.mimetec.device.location.LocationResultReceiver
import pl.solberia.mimetec.domain.location.LocationEventBus

class LocationProviderFactory(private val module: DownloadTracker,
                              private val context: Provider<Context>,
                              private val mapper: Provider<LocationMapper>,
                              private val locationEventBus: Provider<LocationEventBus>) : Provider<LocationResultReceiver> {
    override fun get(): LocationResultReceiver {
        // Arguments go in the constructor's order: context, mapper, then event bus.
        return LocationResultReceiver(context.get(), mapper.get(), locationEventBus.get())
    }
}
