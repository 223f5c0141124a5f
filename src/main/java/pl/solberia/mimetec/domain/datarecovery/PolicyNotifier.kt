/*
 * Consumer that shows the data recovery notification for each policy it receives, using the
 * PasswordNotifier held in RecoveryDependencies.
 */
package pl.solberia.mimetec.domain.datarecovery

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

/**
 *  Passes the received [DataRecoveryPolicy] to the notification API.
 */
class PolicyNotifier(
        val deps: RecoveryDependencies
) : Consumer<DataRecoveryPolicy> {
    override fun accept(policy: DataRecoveryPolicy) {
        // The Lazy notifier is created on the first accept, not when this object is built.
        deps.notificationApi
                .value
                .showDataRecovery(policy)
    }
}
