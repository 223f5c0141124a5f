/*
 * Returns the instance that the typed provider gives for UnavailableAppCommand, imported here
 * under the alias UnsupportedAppCommandC, without casting or wrapping it.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import pl.solberia.mimetec.domain.cmd.application.UnavailableAppCommand as UnsupportedAppCommandC
import javax.inject.Provider

class ApplicationCmdFactory2(
    val `module`: CommandHandlerModule,
    val provider7: Provider<UnsupportedAppCommandC>,
) : Provider<Any> {
    public override fun `get`(): Any {
        val `f`: UnsupportedAppCommandC = provider7.get()

        return f
    }
}
