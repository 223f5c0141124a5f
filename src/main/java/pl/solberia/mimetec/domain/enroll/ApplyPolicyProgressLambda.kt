/*
 * Forwards each step number to the event policy's onStep; a null policy throws.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Policy

internal class ApplyPolicyProgressLambda(private val event: Policy) : (Int) -> Unit by {
    (event.policy!!.onStep(it))
}
