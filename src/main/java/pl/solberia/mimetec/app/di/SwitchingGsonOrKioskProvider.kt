/*
 * Builds an ApplicationConfigurationMapper over a Gson for switchId 0, and a KioskTaskHolder over
 * a TaskQueue for any other id, resolving the single dependency on each call.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import app.config.mapping.ApplicationConfigurationMapper
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.kiosk.KioskTaskHolder
import javax.inject.Provider

class SwitchingGsonOrKioskProvider(
    val module: Any,
    val dependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    override fun get(): Any = when (switchId) {
        0 -> ApplicationConfigurationMapper((dependency.get() as Gson))
        else -> KioskTaskHolder((dependency.get() as TaskQueue))
    }
}
