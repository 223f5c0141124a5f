package handler

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import event.HandlerEvent

/** Process-wide handler events, handed on one at a time whatever thread accepts them. */
object SerialHandler {
    @JvmField
    val CONSUMER: Relay<HandlerEvent> = PublishRelay.create<HandlerEvent>().toSerialized()
}
