/*
 * Step in OnDatabaseRecovered that dismisses the data recovery notification once status mapping
 * succeeds, and ignores the status value.
 */
package pl.solberia.mimetec.domain.datarecovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.functions.Consumer

class RecoveryStatusConsumer(
        val owner: OnDatabaseRecovered
) : Consumer<EnrollStatusData> {
    override fun accept(it: EnrollStatusData) {
        owner.notificationApi
                .value
                .dismissDataRecovery()
    }
}
