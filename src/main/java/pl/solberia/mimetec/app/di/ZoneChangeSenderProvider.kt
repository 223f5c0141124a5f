package pl.solberia.mimetec.app.di

import app.geofence.ZoneChangeSender
import app.sync2.GeofencingActionMapper
import app.sync2.GeofencingTransitionSender
import javax.inject.Provider
import logout.RegistrationGateway

/** Dagger factory of [ZoneChangeSender], bound to [GeofencingTransitionSender] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ZoneChangeSenderProvider(
    private val httpApiProvider: Provider<RegistrationGateway>,
    private val mapperProvider: Provider<GeofencingActionMapper>,
) : Provider<ZoneChangeSender> {
    override fun get(): ZoneChangeSender = GeofencingTransitionSender(httpApiProvider.get(), mapperProvider.get())
}
