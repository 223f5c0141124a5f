/*
 * Creates a ResetPasswordAfterPolicyApplied on every get() call from a command store, a hook
 * executor, a PasswordChangeAction2 and a bus-event awaiter. The store and the awaiter come from
 * factories cast to typed providers at construction. get() fetches all four in constructor order.
 */
package pl.solberia.mimetec.app.di

import passwordmodule.PasswordCommandModule
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.password.PasswordChangeAction2
import javax.inject.Provider
import app.wifi3.LocalEventDao

@Suppress("UNCHECKED_CAST")
class PasswordCommandProvider(
    @JvmField val module: PasswordCommandModule,
    commandRepoFactory: CommandRepoFactory,
    @JvmField val hookExecutorProvider: Provider<HookExecutor>,
    @JvmField val verifierProvider: Provider<PasswordChangeAction2>,
    activatorFactory: WaitForActivatedFactory
) : Provider<Any?> {
    /**
     * The factory is held as a LocalEventDao provider, but only the Provider type is checked here.
     * A factory of another element type fails where its value is used.
     */
    @JvmField val commandRepoProvider: Provider<LocalEventDao> = commandRepoFactory as Provider<LocalEventDao>
    @JvmField val activatorProvider: Provider<BusEventAwaiter> = activatorFactory as Provider<BusEventAwaiter>

    override fun get(): Any? {
        val commandRepo = commandRepoProvider.get()
        val hookExecutor = hookExecutorProvider.get()
        val verifier = verifierProvider.get()
        val activator = activatorProvider.get()
        return ResetPasswordAfterPolicyApplied(commandRepo, hookExecutor, verifier, activator)
    }
}
