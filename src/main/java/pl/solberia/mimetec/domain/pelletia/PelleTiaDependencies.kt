package pl.solberia.mimetec.domain.pelletia

import app.policy5.PolicyRepository

/**
 * What lost mode needs when a SIM card changes: the dual-SIM lost mode handling and the policy.
 */
class PelleTiaDependencies(
    val dualSimPelleTia: DualSimPelleTia,
    val policyRepo: PolicyRepository
)
