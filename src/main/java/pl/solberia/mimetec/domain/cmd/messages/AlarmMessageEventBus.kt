package pl.solberia.mimetec.domain.cmd.messages

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

interface AlarmMessageEventBus {

    val relay: PublishRelay<*>

    fun dismiss(messageId: Int)

    /** The ids that dismiss posts on the relay. */
    @Suppress("UNCHECKED_CAST")
    fun events(): Observable<Int> = relay as Observable<Int>

}
