package pl.solberia.mimetec.app.di

import applications.ApplicationsPortFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditDeviceOwnerHandler

/**
 * Builds EditDeviceOwnerHandler from four providers on every get(); module is unused.
 */
class RestrictionEditFactory2(
    val module: AppDiModuleTwo,
    val helperProvider: rb.a_2<ListRestrictionResolver>,
    val addDeviceOwnerProvider: rb.a_2<AfwAddByRegistrationEnableOnly>,
    repoProvider: RestrictionRepoFactory,
    applicationsPortProvider: ApplicationsPortFactory,
) : rb.a_2<EditDeviceOwnerHandler> {
    /**
     * These assignments compile only while the two factories implement rb.a_2 of
     * AppRestrictionRepo and ApplicationManager.
     */
    val repoProvider: rb.a_2<AppRestrictionRepo> = repoProvider
    val applicationsPortProvider: rb.a_2<ApplicationManager> = applicationsPortProvider

    override fun get(): EditDeviceOwnerHandler {
        return EditDeviceOwnerHandler(
            helperProvider.get(),
            addDeviceOwnerProvider.get(),
            repoProvider.get(),
            applicationsPortProvider.get(),
        )
    }
}
