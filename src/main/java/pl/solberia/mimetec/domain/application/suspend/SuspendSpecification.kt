/*
 * Gates the container-app operations: SuspendContainerApps and UnSuspendContainerApps run this
 * check first and stop on its error.
 */
package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import app.services.VersionApi

class SuspendSpecification(private val versionApi: VersionApi,
                           private val regTypeProvider: SolberiaRepositoryHolder,
) {

    // Completes only on a supported system version for a BYOD registration.
    fun isContainerApp(): Completable =
        Completable.defer {
            // Version is checked first, so an unsupported version reports the version error even
            // for a BYOD registration.
            if (!versionApi.isSupportedVersion())
                Completable.error(SuspendAllAppsVersionException)
            else
                if (regTypeProvider.repo.getRegistrationType() == RegType.AFW_BYOD)
                    Completable.complete()
                else
                    Completable.error(SuspendContainerAppsRegTypeException)
        }
}
