package eventbus

import com.jakewharton.rxrelay3.BehaviorRelay
import pl.solberia.mimetec.core.shared.feature.ixraria.data.model.IxraRiaInteractionEvent

/**
 * Tells whether the Entra ID (conditional access) sign-in prompt is to be shown or hidden.
 * BehaviorRelay keeps the last event, so a new subscriber gets the current state first.
 */
class ConditionalAccessEventBus {
    val relay: BehaviorRelay<IxraRiaInteractionEvent> = BehaviorRelay.create()
}
