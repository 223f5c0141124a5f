/*
 * Resolves an RtcRegistry, a PublishEventBus, a HookExecutor and an RtcManager from their
 * providers on each get(). It returns a new RtcSessionClose built from them in that order. The
 * module property is stored but never read by get().
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionClose
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcRegistry

class RtcCommandFactory(
    val module: EmptyDiHolder,
    val senderProvider: Provider<RtcRegistry>,
    val eventBusProvider: Provider<PublishEventBus>,
    val hookExecutorProvider: Provider<HookExecutor>,
    val helperProvider: Provider<RtcManager>,
) : Provider<Any> {

    override fun get(): Any {
        val sender = senderProvider.get()
        val eventBus = eventBusProvider.get()
        val hookExecutor = hookExecutorProvider.get()
        val helper = helperProvider.get()
        return RtcSessionClose(sender, eventBus, hookExecutor, helper)
    }
}
