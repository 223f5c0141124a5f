/*
 * Subscribe callback that publishes the session-close event on the command's event bus; the
 * disposable it receives is ignored.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal class PublishCloseEventConsumer(
    private val command: RtcSessionClose,
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        command.eventBus.publish(PublishEventBus.Event.RTC_SESSION_CLOSE)
    }
}
