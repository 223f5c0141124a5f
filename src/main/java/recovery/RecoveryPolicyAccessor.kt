/*
 * Gives read and write access to one DataRecoveryPolicy, where null is an allowed value.
 */
package recovery

import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

interface RecoveryPolicyAccessor {

    fun getPolicy(): DataRecoveryPolicy?
    fun setPolicy(policy: DataRecoveryPolicy?)
}
