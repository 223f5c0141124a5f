/*
 * Selects by switchId among four objects: a ConnectivityManager obtained through a Context for 0,
 * a BackupMetadataCreator for 1, a BasicPermissionsPolicy for 2 and a LaunchParamProvider for
 * other ids. Branch 1 and the default branch both read a ContentResolver from the same provider
 * slot.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Preconditions
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupMetadataCreator
import pl.solberia.mimetec.device.knox.LaunchParamProvider
import pl.solberia.mimetec.domain.api.AdminApi
import device.policy.BasicPermissionsPolicy
import app.system.getSystemServiceOrThrow

class SystemServiceProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // Passes the module cast to PlaceholderModuleFour, the Context and three strings,
                // then casts the result to ConnectivityManager. A module of another type makes the
                // first cast throw.
                val manager = getSystemServiceOrThrow(
                    module as PlaceholderModuleFour,
                    provider.get() as Context,
                    "context",
                    "connectivity",
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager
                // Dagger's checkNotNullFromProvides throws a NullPointerException for a null
                // manager, so id 0 never returns null.
                Preconditions.checkNotNullFromProvides(manager)
                manager
            }

            1 -> {
                BackupMetadataCreator(provider.get() as ContentResolver)
            }

            2 -> {
                BasicPermissionsPolicy(provider.get() as AdminApi)
            }
            else -> {
                LaunchParamProvider(provider.get() as ContentResolver)
            }
        }
    }
}
