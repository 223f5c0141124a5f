/*
 * Exposes one PublishRelay as the event relay; reset() pushes a fresh Any that reaches only
 * current subscribers.
 */
package app.credentials

import com.jakewharton.rxrelay3.PublishRelay
import dto.RelayProvider

class RelaySourceImpl : RelayProvider {
    val relay: PublishRelay<Any> = PublishRelay.create<Any>()

    override val eventRelay: PublishRelay<Any> get() = relay
    override fun reset() {
        relay.accept(Any())
    }

}
