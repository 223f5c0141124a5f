/*
 * Declares three recovery factories: one emits a DataRecoveryPolicy as a Single, and the other two
 * turn an EnrollStatusData or a Throwable into a Completable.
 */
package recovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

interface RecoveryCompletables {
    fun getRetryCompletable(): Single<DataRecoveryPolicy>
    fun wrapCompletable(status: EnrollStatusData): Completable
    fun errorCompletable(throwable: Throwable): Completable
}
