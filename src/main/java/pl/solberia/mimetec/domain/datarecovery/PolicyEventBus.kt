/*
 * Holds the relay that PolicyReceivedConsumer publishes each fetched policy to, shared through
 * DataRecoveryRepository.
 */
package pl.solberia.mimetec.domain.datarecovery

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

/**
 *  Recovery policy changes event bus.
 */
class PolicyEventBus {
    /**
     * PublishRelay keeps no replay, so subscribers see only later policies.
     */
    val policies: PublishRelay<DataRecoveryPolicy> = PublishRelay.create<DataRecoveryPolicy>()
}
