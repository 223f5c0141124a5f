/*
 * Runs the database-recovered flow as one Rx chain, and each step lives in its own class that
 * takes this object as owner for the dependencies it needs. Credentials are loaded, checked and
 * saved. Then device status is collected and mapped to EnrollStatusData, and the recovery
 * notification is dismissed. The status is reported before RecoverySuccessEvent is posted. A
 * failing step ends the chain with an error and skips every later step.
 */
package pl.solberia.mimetec.domain.datarecovery

import credentials.CredentialsRepository2
import app.devicecontrol.PasswordNotifier
import devicestatus.CollectDeviceStatus
import app.events2.EventRelay
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.database.domain.migration.LocationStateCallable
import pl.solberia.mimetec.core.shared.common.data.exception.CredentialsIncompleteException
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase
import domain.rx.andThenSingle
import app.auth2.CredentialsDto as CredentialsDto2

/**
 * Calling invoke only builds the chain, and nothing runs until the returned Completable is
 * subscribed. Lazy dependencies are created only when a step reads their value.
 */
class OnDatabaseRecovered(
    val collectDeviceStatus: Lazy<CollectDeviceStatus>,
    val notificationApi: Lazy<PasswordNotifier>,
    val recoveryRepo: DataRecoveryRepository,
    val deviceStatusReceived: StatusReceivedUseCase,
    val eventBus: EventRelay,
    val credentialsRepo: CredentialsRepository2
) {

    /**
     *  The recovery policy - 'On database recovered'.
     */
    operator fun invoke() =
            Single.fromCallable(LocationStateCallable(1, this)).cast(CredentialsDto2::class.java) // 1. Get credentials from storage
                    .filter(CredentialsValidPredicate)
                    .switchIfEmpty(Single.error(CredentialsIncompleteException)) // 2. Check credentials correctness
                    .flatMapCompletable(CredentialsRecoveryMapper(this)) // 3. Save credentials into [credentialsRepo]
                    .andThenSingle { collectDeviceStatus.value.invoke() } // 4. Collect device status
                    .map(StatusMapper)
                    .doOnSuccess(RecoveryStatusConsumer(this))
                    .flatMapCompletable(StatusRecoveryMapper(this))
}
