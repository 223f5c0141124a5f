package pl.solberia.mimetec.app.di

import androidx.compose.material.CommandMapperModule
import valvorio.ValvoRioAddTask
import app.fenbenia.DeactivateHolder
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.kiosk.KioskCommandHolder
import kiosk.KioskModule as KioskModule2
import javax.inject.Provider

/**
 * switchId 0 yields the provider's ValvoRioAddTask, 1 builds DeactivateHolder, and any
 * other value builds KioskCommandHolder.
 */
class KioskProvider2(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as CommandMapperModule
            // The provided value is passed through as is, but a null becomes NullPointerException.
            provider.get() as ValvoRioAddTask?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            module as AppDiModule3
            DeactivateHolder(provider.get() as DeactivateHandler)
        }
        else -> {
            module as KioskModule2
            KioskCommandHolder(provider.get() as TaskQueue)
        }
    }
}
