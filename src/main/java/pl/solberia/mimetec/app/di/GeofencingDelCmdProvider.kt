/*
 * Index 0 returns the GeofencingProfileDel from its provider unchanged, and any other index builds
 * an EnableAppCommand around an ApplicationsHandler. In both branches the module is cast to check
 * its type but is otherwise unused.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.application.ApplicationsHandler
import pl.solberia.mimetec.domain.cmd.application.EnableAppCommand
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel

// providerIndex selects which dependency this provider builds.
class GeofencingDelCmdProvider(val module: Any, val dependencyProvider: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
		0 -> {
			this.module as androidx.compose.animation.core.CommandHandlerModule
			this.dependencyProvider.get() as GeofencingProfileDel
		}
		else -> {
			this.module as com.google.gson.internal.t_2
			EnableAppCommand(this.dependencyProvider.get() as ApplicationsHandler)
		}
	}
}
