/*
 * Calls pushFirst on the loading message event bus once per received item, whatever the item
 * holds.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Consumer

class StartLoadingOnSubscribeOther<T : Any>(
    private val context: InactivityContext
) : Consumer<T> {
    override fun accept(t: T) {
        context.loadingMessageEventBus.pushFirst()
    }
}
