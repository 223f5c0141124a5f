/*
 * Forwards get() to a typed ValvoRioProfileDel provider and returns its value unchanged, while the
 * module is held but never read.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileDel

internal class ValvoRioCmdProvider(val module: androidx.compose.animation.core.CommandHandlerModule, val valvoRioCmdProvider: Provider<ValvoRioProfileDel>) : Provider<Any> {
	override fun get(): Any = valvoRioCmdProvider.get()
}
