/*
 * Builds either a WallpaperProfileAdd (switchId 0) or a LicenseActivationImpl (any other id) from
 * three generic Providers, whose expected types depend on the id.
 */
package pl.solberia.mimetec.app.di

import registration.RegistrationHandler as LicenseRepo
import app.repository.ProfileRepository
import app.eventbus2.EventBus
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import app.license.LicenseActivationImpl
import javax.inject.Provider

class SwitchingWallpaperCommandProvider(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    /**
     * All three Providers are resolved on each call and cast by position, so the caller must order
     * them to match the chosen branch; a mismatch throws ClassCastException.
     */
    override fun get() = when (switchId) {
        0 -> WallpaperProfileAdd((firstDependency.get() as WallpaperProfileApplier),
		(secondDependency.get() as ProfileRepository),
		(thirdDependency.get() as HookExecutor))
        else -> LicenseActivationImpl((firstDependency.get() as LicenseRepo),
		(secondDependency.get() as EventBus),
		(thirdDependency.get() as BusEventAwaiter))
    }
}
