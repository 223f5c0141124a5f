/*
 * Passed to VersionGatedPolicyUpdate and its saver, predicate and mapper, which read its fields
 * directly.
 */
package app.policy5

import app.policy6.PolicyCoordinator
import pl.solberia.mimetec.domain.obtetec.ProgressHolder

class PolicyUpdateDependencies(
    val policyDownloader: PolicyDownloader,
    val applyPolicy: PolicyCoordinator,
    val versionCodeRepo: ProgressHolder,
    val policyRepo: PolicyRepository,
)
