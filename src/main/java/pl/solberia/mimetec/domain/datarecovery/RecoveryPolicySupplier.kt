/*
 * Supplies the recovery policy, using the cache before the remote DAO.
 */
package pl.solberia.mimetec.domain.datarecovery

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

/**
 *  Get cached policy. If not cached bring the policy from API.
 */
class RecoveryPolicySupplier(
        val repo: DataRecoveryRepository
) : Supplier<Single<DataRecoveryPolicy>> {
    override fun get(): Single<DataRecoveryPolicy> = repo.run {
        // getPolicy is read a second time for the returned value, so the !! expects the cache
        // still to hold it. On a miss, PolicyReceivedConsumer runs only on a successful fetch, and
        // errors pass through unchanged.
        if (cacheDao.getPolicy() != null)
            Single.just(cacheDao.getPolicy()!!)
        else
            remoteDao
                    .getRetryCompletable()
                    .doOnSuccess(PolicyReceivedConsumer(this))
    }
}
