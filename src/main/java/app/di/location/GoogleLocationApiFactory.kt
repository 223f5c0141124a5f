/*
 * Creates a GoogleLocationApi through the javax.inject Provider contract. Each get() takes a value
 * from all six injected providers and passes them, with the module, to the static
 * provideGoogleLocationApi, which calls the GoogleLocationApi constructor. Whether a call yields
 * fresh collaborators depends on the providers supplied.
 */
package app.di.location

import android.content.Context
import android.location.LocationManager
import app.command3.ConfigCallbacks
import javax.inject.Provider
import pl.solberia.mimetec.device.location.GoogleLocationApi
import pl.solberia.mimetec.device.location.LocationMapper
import pl.solberia.mimetec.device.location.LocationResultReceiver
import pl.solberia.mimetec.device.location.LocationUpdateCallback

/**
 * Dependencies are held as providers, so none is resolved until get() runs.
 */
class GoogleLocationApiFactory(private val module: DownloadTracker,
                               private val context: Provider<Context>,
                               private val mapper: Provider<LocationMapper>,
                               private val locationManager: Provider<LocationManager>,
                               private val logger: Provider<ConfigCallbacks>,
                               private val locationCallback: Provider<LocationUpdateCallback>,
                               private val locationSingleCallback: Provider<LocationResultReceiver>) : Provider<GoogleLocationApi> {

    override fun get(): GoogleLocationApi {
        return provideGoogleLocationApi(module, context.get(), mapper.get(), locationManager.get(), logger.get(), locationCallback.get(), locationSingleCallback.get())
    }

    companion object {
        @JvmStatic
        fun provideGoogleLocationApi(module: DownloadTracker,
                                     context: Context,
                                     mapper: LocationMapper,
                                     manager: LocationManager,
                                     logger: ConfigCallbacks,
                                     locationCallback: LocationUpdateCallback,
                                     locationSingleCallback: LocationResultReceiver): GoogleLocationApi {
            // The arguments follow the constructor's order: context, mapper, manager, logger,
            // update callback, then result receiver.
            return GoogleLocationApi(context, mapper, manager, logger, locationCallback, locationSingleCallback)
        }
    }
}
