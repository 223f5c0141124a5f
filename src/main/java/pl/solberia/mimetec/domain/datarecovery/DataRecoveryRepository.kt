package pl.solberia.mimetec.domain.datarecovery

import app.events2.EventRelay
import recovery.RecoveryCompletables
import recovery.RecoveryPolicyAccessor

/**
 *  Communicates to DAOs. The policy of Data Recovery:
 *
 *  1. Get recovery policy from cache.
 *  2. On miss get recovery policy from API.
 *  3. Cache the response.
 */
class DataRecoveryRepository(
        val remoteDao: RecoveryCompletables,
        val cacheDao: RecoveryPolicyAccessor,
        val policyEventBus: PolicyEventBus,
        val statusEventBus: EventRelay
)
