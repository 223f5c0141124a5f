/*
 * Fetches user info and stores it through saveRegistrationData. A MissingEndpointException
 * completes silently. Other errors are reported through onFatal rather than onFailed, after which
 * the chain completes.
 */
package pl.solberia.mimetec.domain.sync

import app.command3.ErrorCallbacks
import app.repository.UserApi
import app.userinfo.UserInfoDto
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.exception.MissingEndpointException
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class SyncUserInfo(
    private val userInfoRemoteDao: UserApi,
    private val repository: RegistrationStorage,
    private val exceptionLogger: ErrorCallbacks
) {
    private fun updateUserInfo(info: UserInfoDto): Completable {
        // The save is deferred to subscription, and a thrown exception reaches onErrorResumeNext
        // below.
        return Completable.fromAction { repository.saveRegistrationData(info) }
    }

    operator fun invoke(): Completable {
        return userInfoRemoteDao.fetchUserInfo()
            .flatMapCompletable(this::updateUserInfo)
            .onErrorResumeNext {
                // Missing endpoints are skipped, other errors are logged
                if (it is MissingEndpointException) {
                    Completable.complete()
                } else {
                    // The returned Completable completes once onFatal returns, so the error is not
                    // rethrown.
                    Completable.fromAction { exceptionLogger.onFatal(it) }
                }
            }
    }
}
