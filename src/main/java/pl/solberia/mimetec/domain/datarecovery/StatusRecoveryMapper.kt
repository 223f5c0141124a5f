/*
 * Last step of OnDatabaseRecovered, which turns the enrollment status into three Completables
 * chained in order.
 */
package pl.solberia.mimetec.domain.datarecovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 *  Part of [OnDatabaseRecovered]
 */
class StatusRecoveryMapper(
        val owner: OnDatabaseRecovered
) : Function<EnrollStatusData, Completable> {
    override fun apply(it: EnrollStatusData): Completable {
        // Each stage starts only after the previous one completes, and an error stops the chain,
        // so RecoverySuccessEvent is posted only after both earlier stages succeed.
        return owner.deviceStatusReceived.invoke()
                .andThen(owner.recoveryRepo.remoteDao.wrapCompletable(it))
                .andThen(Completable.fromAction(RecoveryAction(0, owner)))
    }
}
