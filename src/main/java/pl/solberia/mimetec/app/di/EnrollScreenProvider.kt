/*
 * Builds an EnrollViewModel2 from six dependencies. Three are received as typed Providers, and
 * three as factories cast to typed Providers at construction.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.app.ui.enroll.EnrollViewModel
import pl.solberia.mimetec.app.ui.enroll.EnrollViewModel2
import pl.solberia.mimetec.data.registration.RegistrationConfig
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.kiosk.KioskApi
import app.permission4.PermissionApi
import app.permission4.PermissionRepo
import javax.inject.Provider

class EnrollScreenProvider(
    val module: EnrollModule,
    permissionApi: PermissionApiFactory,
    permissionRepo: PermissionRepoFactory,
    val qrCodeMapper: Provider<RegistrationConfig>,
    componentApi: ComponentApiFactory,
    val adminApi: Provider<AdminApi>,
    val enrollModel: Provider<EnrollViewModel>,
) : Provider<Any> {

    /**
     * The casts check only that each factory is a Provider; a wrong element type shows up as a
     * ClassCastException when get() reads the value.
     */
    val permissionApi: Provider<PermissionApi> = permissionApi as Provider<PermissionApi>
    val permissionRepo: Provider<PermissionRepo> = permissionRepo as Provider<PermissionRepo>
    val componentApi: Provider<KioskApi> = componentApi as Provider<KioskApi>

    /**
     * Every call resolves all six Providers in argument order and returns a new EnrollViewModel2.
     */
    override fun get() = EnrollViewModel2(permissionApi.get(),
		permissionRepo.get(),
		qrCodeMapper.get(),
		componentApi.get(),
		adminApi.get(),
		enrollModel.get())
}
