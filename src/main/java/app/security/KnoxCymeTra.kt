/*
 * Pushes the current application package list into the Knox restrictions. This happens only when
 * the app is not device owner, the version is supported and Knox is activated.
 */
package app.security

import app.knox.KnoxFacade
import app.management.ApplicationManager
import app.services.VersionApi
import pl.solberia.mimetec.domain.api.AdminApi

class KnoxCymeTra(
    val versionApi: VersionApi,
    val knoxApi: KnoxFacade,
    val applicationsPort: ApplicationManager,
    val adminApi: AdminApi
) {

    fun syncKnoxPolicy() {
        if (!adminApi.isDeviceOwner()) {
            if (versionApi.isSupported()) {
                val knoxApi = knoxApi
                if (knoxApi.isActivated()) {
                    val restrictions = knoxApi.getRestrictions()
                    // Package names are fetched again for each of the two calls, so each call sees
                    // the state at the time it runs.
                    restrictions.setAllowedList(applicationsPort.getApplicationState().getPackageNames())
                    restrictions.areAllAllowed(applicationsPort.getApplicationState().getPackageNames())
                }
            }
        }
    }
}
