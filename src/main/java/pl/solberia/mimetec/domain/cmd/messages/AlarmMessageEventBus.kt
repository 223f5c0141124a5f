package pl.solberia.mimetec.domain.cmd.messages

import com.jakewharton.rxrelay3.PublishRelay

interface AlarmMessageEventBus {

    val relay: PublishRelay<*>

    fun dismiss(messageId: Int)

}
