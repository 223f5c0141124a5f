/*
 * Builds the work account settings from the policy's security section.
 */
package pl.solberia.mimetec.domain.enroll

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import app.policy.PolicyDto

class PolicyAccountSettingsCallable(val policy: PolicyDto) : Callable<WorkAccountConfig> {
    /**
     * A missing security section or a null flag defaults to allowed. For example, a null security
     * section gives true for both flags.
     */
    override fun call(): WorkAccountConfig = policy.security.run {
        WorkAccountConfig(
            canModifyAccounts = this?.allowAddRemoveAccounts ?: true,
            canModifyGoogleAccounts = this?.allowAddGoogleAccounts ?: true,
        )
    }
}
