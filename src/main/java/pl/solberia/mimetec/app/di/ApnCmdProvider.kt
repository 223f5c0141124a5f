/*
 * Forwards to the injected ApnProfileDelCommand provider behind Provider<Any>; get() returns that
 * provider's result directly.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.apn.ApnProfileDelCommand

class ApnCmdProvider(
    val owner: androidx.compose.animation.core.CommandHandlerModule,
    val apnCmdProvider: javax.inject.Provider<ApnProfileDelCommand>,
) : javax.inject.Provider<Any> {
    override fun get(): ApnProfileDelCommand {
        return apnCmdProvider.get()
    }
}
