package app.di.location

import android.content.Context
import javax.inject.Provider as InstanceSource
import pl.solberia.mimetec.device.location.LocationMapper
import pl.solberia.mimetec.device.location.LocationResultReceiver
import pl.solberia.mimetec.domain.location.LocationEventBus

class LocationProviderFactory(private val module: DownloadTracker,
                              private val context: InstanceSource<Context>,
                              private val mapper: InstanceSource<LocationMapper>,
                              private val locationEventBus: InstanceSource<LocationEventBus>) : InstanceSource<LocationResultReceiver> {
    /**
     * Each call creates a new LocationResultReceiver from the context, mapper and event bus
     * sources. Nothing is cached here.
     */
    override fun get(): LocationResultReceiver {
        return LocationResultReceiver(context.get(), mapper.get(), locationEventBus.get())
    }
}
