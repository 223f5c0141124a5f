package eventbus

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.core.shared.feature.ixraria.data.model.IxraRiaInteractionEvent

/**
 * Carries whether the conditional-access (IxraRia) sign-in needs the user: SHOW or HIDE.
 */
class ConditionalAccessEventBus {

    val relay: PublishRelay<IxraRiaInteractionEvent> = PublishRelay.create()
}
