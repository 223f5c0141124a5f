package pl.solberia.mimetec.domain.status

import background.AllowBackgroundActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import kme.SendKmeEnrolled
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.password.status.VerifierHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import domain.rx.andThenCompletable
import app.services.VersionApi

class DeviceStatusReceived(
        private val firstStatusRepo: FirstStatusRepository,
        private val sendKmeEnrolled: SendKmeEnrolled,
        private val loadingMessageEventBus: DeviceEventBus,
        private val lockTaskApi: LockTaskApi,
        private val allowBackgroundActivity: AllowBackgroundActivity,
        private val verifyPasswordStatus: VerifierHolder,
        private val versionApi: VersionApi,
        private val adminApi: AdminApi,
        private val registrationInfoRepo: RegistrationStorage
) {

    /**
     * Marking runs only on subscription, through fromAction, and sendKmeEnrolled starts after it
     * completes. If marking throws, the error ends the chain and sendKmeEnrolled does not run.
     */
    operator fun invoke(): CompletableAndThenCompletable = Completable.fromAction { firstStatusRepo.markFirstStatusSent() }
            .andThenCompletable { sendKmeEnrolled() }
}
