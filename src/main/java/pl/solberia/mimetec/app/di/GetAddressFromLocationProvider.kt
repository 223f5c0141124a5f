package pl.solberia.mimetec.app.di

import app.di.location.LocationModule
import geo.PointFactory
import javax.inject.Provider
import pl.solberia.mimetec.domain.location.GetAddressFromLocation

/** Dagger factory of [GetAddressFromLocation] from [LocationModule] (as BackupProfileFactory's last branch builds it): a new one from the point factory on every call. */
class GetAddressFromLocationProvider(
    val module: LocationModule,
    private val pointFactoryProvider: Provider<PointFactory>,
) : Provider<GetAddressFromLocation> {
    override fun get(): GetAddressFromLocation = GetAddressFromLocation(pointFactoryProvider.get())
}
