/*
 * One provider serves five unrelated types, choosing which object to build by the switchId fixed
 * at construction. Each branch pulls one value from the shared untyped provider and casts it to
 * the type that branch expects. If the provider is wired with the wrong switchId, the cast fails
 * with a ClassCastException when get() runs.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import app.di.component.AppDependencies
import javax.inject.Provider
import app.install.ApplicationInstallCommand
import app.install.ServerInstallCommand
import pl.solberia.mimetec.domain.cmd.application.UninstallPolicyResetCommand as UninstallPolicyCommand
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.FilesProfileReaction
import app.reactive.PortHolder
import contacts2.GsonHolder
import app.uninstall3.UninstallPolicyManager

class ApplicationCommandProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                ServerInstallCommand(provider.get() as ApplicationInstallCommand)
            }

            1 -> {
                // The nullable cast lets a null get past the cast, so the explicit check below can
                // reject it with a NullPointerException instead of returning null.
                val cmd = provider.get() as FilesProfileReaction?
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                cmd
            }

            2 -> {
                PortHolder(
                    provider.get() as AppDependencies
                )
            }

            3 -> {
                UninstallPolicyCommand(provider.get() as UninstallPolicyManager)
            }
            else -> {
                GsonHolder(provider.get() as Gson)
            }
        }
    }
}
