/*
 * Builds a Completable that first records through FirstStatusRepository that the first status was
 * sent, then runs DeviceStatusReceivedCompletable. That step is handed this whole object so it can
 * reach the nine collaborators kept here.
 */
package pl.solberia.mimetec.domain.status

import app.security.KnoxCymeTra as AllowBackgroundActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import kme.KmeService as SendKmeEnrolled
import kme.invoke
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.password.status.VerifierHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import domain.rx.andThenCompletable
import app.services.VersionApi

class DeviceStatusReceived(
        val firstStatusRepo: FirstStatusRepository,
        val sendKmeEnrolled: SendKmeEnrolled,
        val loadingMessageEventBus: DeviceEventBus,
        val lockTaskApi: LockTaskApi,
        val allowBackgroundActivity: AllowBackgroundActivity,
        val verifyPasswordStatus: VerifierHolder,
        val versionApi: VersionApi,
        val adminApi: AdminApi,
        val registrationInfoRepo: RegistrationStorage
) {

    /**
     * fromAction defers the mark until subscription, so calling invoke without subscribing changes
     * nothing. The second step is created once per invoke call, and each subscription marks again.
     */
    operator fun invoke(): Completable = Completable.fromAction { firstStatusRepo.markFirstStatusSent() }
            .andThenCompletable(DeviceStatusReceivedCompletable(this))
}
