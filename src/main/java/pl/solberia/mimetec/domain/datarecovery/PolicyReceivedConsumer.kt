/*
 * Side effects that run when RecoveryPolicySupplier gets a policy from the remote DAO.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.events2.ResetEvent
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

/**
 *  Alter the state after recovery policies got from API.
 */
class PolicyReceivedConsumer(
    val repo: DataRecoveryRepository
) : Consumer<DataRecoveryPolicy> {
    override fun accept(policy: DataRecoveryPolicy) {
        // The policy is cached first, so a later RecoveryPolicySupplier.get returns it without a
        // remote call.
        repo.cacheDao.setPolicy(policy)
        repo.policyEventBus.policies.accept(policy)
        // Only ALLOWED posts ResetEvent; other policies are only cached and published.
        if (policy == DataRecoveryPolicy.ALLOWED)
            repo.statusEventBus.post(ResetEvent)
    }

}
