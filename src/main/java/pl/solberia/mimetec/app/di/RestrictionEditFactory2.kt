/*
 * Builds the device-owner restriction edit handler (EditDeviceOwner, imported as
 * EditDeviceOwnerHandler) on each get(). It takes a list restriction resolver, an enable-only
 * add-by-registration handler, a restriction repo and an application manager. The last two come
 * from concrete factories, one imported under the alias ApplicationsPortFactory, and are stored
 * through their Provider views of AppRestrictionRepo and ApplicationManager.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditDeviceOwner as EditDeviceOwnerHandler

class RestrictionEditFactory2(
    val module: AppDiModuleTwo,
    val helperProvider: javax.inject.Provider<ListRestrictionResolver>,
    val addDeviceOwnerProvider: javax.inject.Provider<AfwAddByRegistrationEnableOnly>,
    repoProvider: RestrictionRepoFactory,
    applicationsPortProvider: ApplicationsPortFactory,
) : javax.inject.Provider<EditDeviceOwnerHandler> {
    /**
     * These assignments compile only while the two factories implement javax.inject.Provider of
     * AppRestrictionRepo and ApplicationManager.
     */
    val repoProvider: javax.inject.Provider<AppRestrictionRepo> = repoProvider
    val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider

    override fun get(): EditDeviceOwnerHandler {
        // Each dependency is fetched anew on every get(), and the order must match the handler's
        // constructor.
        return EditDeviceOwnerHandler(
            helperProvider.get(),
            addDeviceOwnerProvider.get(),
            repoProvider.get(),
            applicationsPortProvider.get(),
        )
    }
}
