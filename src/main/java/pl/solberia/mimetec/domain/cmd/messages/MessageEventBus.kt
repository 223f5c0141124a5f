/*
 * Contract for announcing message ids, exposing a shared integer PublishRelay.
 */
package pl.solberia.mimetec.domain.cmd.messages

import com.jakewharton.rxrelay3.PublishRelay

interface MessageEventBus {
    fun showMessage(messageId: Int)
    val relay: PublishRelay<Int>
}
