/*
 * For caseInd 0, wraps the injected PowerManager in the app's PowerManagementApi; for every other
 * value, passes through a MessageCommand from the dependency and rejects null.
 */
package pl.solberia.mimetec.app.di

import android.os.PowerManager
import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.app.PowerManagementApi as PowerManagerApi
import pl.solberia.mimetec.domain.cmd.messages.MessageCommand

class PowerProvider(
    @JvmField val module: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {
    override fun get(): Any {
        when (caseInd) {
            0 -> {
                module as KnoxSupportModule
                val powerManager = dependency.get() as PowerManager
                module.javaClass
                return PowerManagerApi(powerManager)
            }
            else -> {
                module as CommandHandlerModule
                // Cast to a nullable type, so a null gets past the cast and reaches the check
                // below, which throws NullPointerException with the non-@Nullable provides
                // message.
                val messageCommand = dependency.get() as MessageCommand?
                module.javaClass
                if (messageCommand == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return messageCommand
            }
        }
    }

}
