/*
 * Reacts to a mock location. The input must be a ReactionConfig, or the cast throws. Three
 * Completables then run merged with delayed errors: a check for status UNSAFE, the configured
 * reaction to LOCATION_MOCK_ENABLED, and the notification action for that type.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfig

class MockLocationCheck(val owner: CheckMtpMockLocation) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        t as ReactionConfig
        return Completable.mergeArrayDelayError(
                owner.check(Status.UNSAFE),
                owner.executor.reactTo(t.reaction, ActionType.LOCATION_MOCK_ENABLED),
                owner.notificationApi.getAction(ActionType.LOCATION_MOCK_ENABLED)
        )
    }
}
