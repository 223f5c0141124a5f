package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.apn.ApnProfileDelCommand

class ApnCmdProvider(
    val owner: androidx.compose.animation.core.p_2,
    val apnCmdProvider: rb.a_2<ApnProfileDelCommand>,
) : rb.a_2<Any> {
    /**
     * Hands back whatever the wrapped provider yields; nothing is cached here.
     */
    override fun get(): ApnProfileDelCommand {
        return apnCmdProvider.get()
    }
}
