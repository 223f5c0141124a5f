/*
 * Creates a new PublishRelay for the requested element type.
 */
package pl.solberia.logger.printer

import com.jakewharton.rxrelay3.PublishRelay

object PublishRelayFactory {
    fun <T : Any> createRelay(elementClass: String): PublishRelay<T> = PublishRelay.create<T>()
}
