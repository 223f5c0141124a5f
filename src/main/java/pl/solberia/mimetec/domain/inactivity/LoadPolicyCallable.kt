/*
 * Returns the result of getPasswordPolicy as a Callable; a null result is passed through
 * unchanged.
 */
package pl.solberia.mimetec.domain.inactivity

import app.policy.InactivePolicyDto
import java.util.concurrent.Callable

class LoadPolicyCallable(private val context: InactivityContext) : Callable<InactivePolicyDto?> {
    override fun call() = context.policyRepo.getPasswordPolicy()
}
