/*
 * Holds the lazily created policy coordinator, the policy repository, the progress holder and the
 * scheduler provider, plus a fixed request code of 1005.
 */
package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy6.PolicyCoordinator
import app.policy5.PolicyRepository
import rx.scheduler.SchedulerProvider

class EnrollDependencies(
    val applyPolicyLazy: Lazy<PolicyCoordinator>,
    val policyRepo: PolicyRepository,
    val versionCodeRepo: ProgressHolder,
    val scheduler: SchedulerProvider
) {
    val requestCode = 1005
}
