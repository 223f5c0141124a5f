/*
 * Maps a policy to a Completable that reschedules the inactivity timer to the policy's threshold.
 * fromAction waits until subscription, so mapping alone schedules nothing.
 */
package pl.solberia.mimetec.domain.inactivity

import app.policy.InactivePolicyDto as InactivityPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ResetInactivityFunction(private val work: InactivityWork) : Function<InactivityPolicyDto, Completable> {
    override fun apply(data: InactivityPolicyDto): Completable {
        return Completable.fromAction(ResetInactivityAction(work, data.threshold))
    }
}
