/*
 * Returns the dependency's value as an ApplicationConfigurationCommand for switchId 0, and for any
 * other id wraps a TaskMapper in a new TaskMappingService.
 */
package pl.solberia.mimetec.app.di

import oj.TaskMappingService
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationCommand
import javax.inject.Provider
import app.kiosk.data.TaskMapper

class SwitchingConfigCommandProvider(
    val module: Any,
    val dependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    override fun get() = when (switchId) {
        0 -> (dependency.get() as ApplicationConfigurationCommand)
        else -> TaskMappingService((dependency.get() as TaskMapper))
    }
}
