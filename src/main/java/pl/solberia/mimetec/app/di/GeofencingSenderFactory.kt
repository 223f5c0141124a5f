package pl.solberia.mimetec.app.di

import app.messenger.MessengerApi
import app.profile.actions.ProfileActionRepository
import app.sync2.GeofencingActionMapper
import geofencing.GeofencingSender
import javax.inject.Provider
import kiosk.KioskModule

/**
 * Gives the sender of geofencing requests to the geofencing app: the ProfileActionRepository that
 * ApiAdapterSwitch builds as id 0, over the messenger and the action mapper.
 */
class GeofencingSenderFactory(
    private val module: KioskModule,
    private val aidlWrapperProvider: Provider<MessengerApi>,
    private val mapperProvider: Provider<GeofencingActionMapper>,
) : Provider<GeofencingSender> {
    override fun get(): GeofencingSender = ProfileActionRepository(aidlWrapperProvider.get(), mapperProvider.get())
}
