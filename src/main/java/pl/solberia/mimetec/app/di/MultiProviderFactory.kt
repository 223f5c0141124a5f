/*
 * Serves five bindings from one provider class, choosing by id: the wallpaper system service, a
 * restriction command mapper, a container password policy provider, Knox revocation dependencies
 * and, for any id above 3, a loader created by a key store strategy. Each branch casts input to
 * its module type and casts the single provider's value to the dependency it needs.
 */
package pl.solberia.mimetec.app.di

import android.app.WallpaperManager
import android.content.Context
import app.password.PasswordPolicyForwarder
import app.system.getSystemServiceOrThrow
import app.calls.RevokeKnoxDeps
import app.knox.KnoxFacade
import app.task.cleanup.KeyStoreStrategy
import pl.solberia.mimetec.domain.policy.apply.password.provider.ContainerPasswordPolicyProvider
import restriction.AppRestrictionProfileCommandMapper
import revocation.RevocationModule

// The id selects which binding this provider builds.
class MultiProviderFactory(
    private val input: Any,
    private val provider: javax.inject.Provider<*>,
    private val id: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                // The lookup result is cast to a non-null WallpaperManager, so a null or
                // differently typed service fails here with an exception.
                val manager = getSystemServiceOrThrow(
                    input as PlaceholderModuleFour,
                    provider.get() as Context,
                    "context",
                    "wallpaper",
                    "null cannot be cast to non-null type android.app.WallpaperManager",
                ) as WallpaperManager
                dagger.internal.Preconditions.checkNotNullFromProvides(manager)
                manager
            }
            1 -> {
                input as androidx.compose.material.CommandMapperModule
                val mapper = provider.get() as AppRestrictionProfileCommandMapper?
                if (mapper == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                mapper
            }
            2 -> {
                input as SecurityProviderModule
                val api = provider.get() as PasswordPolicyForwarder
                ContainerPasswordPolicyProvider(api)
            }
            3 -> {
                input as RevocationModule
                val knoxApi = provider.get() as KnoxFacade
                RevokeKnoxDeps(knoxApi)
            }
            else -> {
                input as androidx.constraintlayout.compose.IxraRiaSyncModule
                val strategy = provider.get() as KeyStoreStrategy
                // This branch creates a new loader from the strategy on every call.
                val loader = strategy.createLoader()
                dagger.internal.Preconditions.checkNotNullFromProvides(loader)
                loader
            }
        }
    }
}
