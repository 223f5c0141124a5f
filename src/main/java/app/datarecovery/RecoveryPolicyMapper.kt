package app.datarecovery

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.data.datarecovery.model.GsonDataRecoveryPolicyData

/** Maps the server's policy value to a [DataRecoveryPolicy]; any other value means disallowed. */
internal object RecoveryPolicyMapper : Function<GsonDataRecoveryPolicyData, DataRecoveryPolicy> {
    /**
     * Matching is exact and case-sensitive; any other value, such as "Allowed", maps to
     * DISALLOWED.
     */
    override fun apply(data: GsonDataRecoveryPolicyData): DataRecoveryPolicy = when (data.databaseDrop) {
        "allowed" -> DataRecoveryPolicy.ALLOWED
        "servicePasswordRequired" -> DataRecoveryPolicy.CODE_REQUIRED
        else -> DataRecoveryPolicy.DISALLOWED
    }
}
