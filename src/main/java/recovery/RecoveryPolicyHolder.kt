/*
 * Keeps the policy in a plain field, so getPolicy returns whatever setPolicy last stored.
 */
package recovery

import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

class RecoveryPolicyHolder : RecoveryPolicyAccessor {
    /**
     * Starts as null, so getPolicy returns null until setPolicy is first called.
     */
    private var policy: DataRecoveryPolicy? = null

    override fun getPolicy() = policy

    override fun setPolicy(policy: DataRecoveryPolicy?) {
        this.policy = policy
    }
}
