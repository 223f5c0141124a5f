/*
 * Fetches organization details from the remote API, combines them with the stored host name and
 * saves the result to registration storage. A MissingEndpointException is treated as nothing to
 * sync, and other errors are passed to onFailed. In both cases the returned Completable completes,
 * so a failure here does not fail the caller's chain unless the logger itself throws.
 */
package pl.solberia.mimetec.domain.sync

import app.command3.ErrorCallbacks
import app.repository.OrganizationApi
import credentials.CredentialsRepository2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import organization.OrganizationDto
import pl.solberia.mimetec.core.shared.common.data.exception.MissingEndpointException
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import registration3.RegistrationOrganizationInfo

class SyncOrganizationInfo(
    private val remoteDao: OrganizationApi,
    internal val credentialsRepo: CredentialsRepository2,
    private val infoRepo: RegistrationStorage,
    private val miscellaneousLogger: ErrorCallbacks
) {

    private fun updateOrganizationInfo(data: OrganizationDto): Completable {
        // In RxJava 3, a null hostName makes this Maybe empty, so nothing is saved and the
        // Completable still completes.
        return Maybe.fromCallable<String> { credentialsRepo.hostName }
            .map {
                RegistrationOrganizationInfo(
                    data.name,
                    data.address,
                    data.city,
                    data.phone,
                    data.email,
                    it
                )
            }
            .flatMapCompletable {
                // Wrapped in fromAction so the storage write happens only on subscription, and any
                // exception becomes an error signal.
                Completable.fromAction {
                    infoRepo.setOrganizationInfo(it)
                }
            }
    }


    operator fun invoke(): Completable {
        return remoteDao.fetchOrganizationInfo()
            .flatMapCompletable(this::updateOrganizationInfo)
            .onErrorResumeNext {
                // Missing endpoints are skipped, other errors are logged
                if (it is MissingEndpointException) {
                    Completable.complete()
                } else {
                    // Logging runs inside the Completable, so the error is reported and then the
                    // chain completes.
                    Completable.fromAction { miscellaneousLogger.onFailed(it) }
                }
            }
    }
}
