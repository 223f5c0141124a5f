/*
 * Runs when the sync chain ends. A success, where the error is null, or a
 * PolicyNotEnabledException or NoAzureIdException publishes HIDE on the interaction-required
 * relay. Any other error publishes SHOW. The error, possibly null, then goes to the task callback
 * if one is set.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.feature.ixraria.data.model.IxraRiaInteractionEvent
import pl.solberia.mimetec.feature.ixraria.data.exception.NoAzureIdException
import pl.solberia.mimetec.feature.ixraria.data.exception.PolicyNotEnabledException

class InteractionRequiredConsumer(
    private val owner: SyncIxraRia
) : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        owner.interactionRequiredEventBus.relay.accept(
            when (error) {
                is PolicyNotEnabledException, is NoAzureIdException, null -> IxraRiaInteractionEvent.HIDE
                else -> IxraRiaInteractionEvent.SHOW
            }
        )
        owner.inputPort.callback?.handleThrowable(error)
    }
}
