/*
 * Serves five bindings selected by id, all from a single provider: id 0 returns the system
 * LocationManager, 1 an AppInstallCommandHolder, 2 a MessageCommand, 3 the provider's
 * DeviceStatusMapper as is, and any other id a ManagedProfilePolicyProvider. What the provider
 * must yield changes with id, from a Context to a BackupCommandSender and so on.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.location.LocationManager
import dagger.internal.Preconditions
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import app.install3.AppInstallCommandHolder
import messages.MessageCommand
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ManagedProfilePolicyProvider
import app.restriction.policy.LegacyAdminFunctionalityPolicy
import app.status.DeviceStatusMapper
import app.system.getSystemServiceOrThrow

/** Shared factory; [id] selects which of its five bindings is created. */
class LocationManagerFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val id: Int
) : Provider<Any> {
    override fun get(): Any {
        when (id) {
            0 -> {
                // For id 0, the module field must be a PlaceholderModuleFour and the provider must
                // yield a Context. The lookup receives the module, the context and the "location"
                // service name.
                val mngr: LocationManager = getSystemServiceOrThrow(module as PlaceholderModuleFour,
                        provider.get() as Context, "context", "location", "null cannot be cast to non-null type android.location.LocationManager") as LocationManager
                // Dagger's checkNotNullFromProvides throws NullPointerException if the lookup
                // produced null.
                Preconditions.checkNotNullFromProvides(mngr)
                return mngr
            }
            1 -> {
                return AppInstallCommandHolder(provider.get() as BackupCommandSender)
            }
            2 -> {
                return MessageCommand(provider.get() as DateTimeFormatter)
            }
            3 -> {
                // Id 3 returns the provided instance itself rather than wrapping it; a null value
                // becomes a NullPointerException.
                return provider.get() as DeviceStatusMapper? ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            else -> {
                return ManagedProfilePolicyProvider(provider.get() as LegacyAdminFunctionalityPolicy)
            }
        }
    }
}
