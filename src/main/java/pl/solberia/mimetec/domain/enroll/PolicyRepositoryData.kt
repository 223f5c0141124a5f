package pl.solberia.mimetec.domain.enroll

import app.policy5.PolicyRepository

/**
 * The policy flag the disable-MDM step reads after the admin is removed: while the policy blocks
 * the agent's uninstall, the admin flag is set again.
 */
fun PolicyRepository.provideData(): Boolean = isUninstallBlocked()
