/*
 * Serves five bindings from one class, chosen by caseId, and each reads the single untyped
 * provider. The bindings are a UsageStatsManager system service, a Mapper, a UsageStatsHolder, an
 * InputAndVpnPolicyProvider, and an accessor made by a KeyStoreStrategy. The system service, the
 * mapper and the accessor are null-checked, so a null is never returned as a dependency.
 */
package pl.solberia.mimetec.app.di

import android.app.usage.UsageStatsManager
import android.content.Context
import dagger.internal.Preconditions
import app.restriction.policy.DeviceOwnerPolicyDelegate
import javax.inject.Provider
import app.task.cleanup.KeyStoreStrategy
import mapping.Mapper
import pl.solberia.mimetec.app.ui.pelletia.UsageStatsHolder
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.InputAndVpnPolicyProvider
import app.services.HistorySource as UsageStatsApi
import app.system.SystemServices as SystemServiceHelper

class MultiBindingFactory(module: Any, provider: Provider<*>, caseId: Int) : Provider<Any> {
    /**
     * Value 0 gives the usage stats manager, 1 the mapper, 2 the holder, 3 the input and VPN
     * policy provider, and any other value the key store accessor.
     */
    @JvmField val caseId: Int = caseId
    @JvmField val module: Any = module
    @JvmField val provider: Provider<*> = provider

    // caseId selects which of the bundled bindings this factory provides.
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                // The helper receives the module, the context, a parameter name, the usagestats
                // service name and a cast message. Its result is then cast to UsageStatsManager.
                val manager = SystemServiceHelper.getSystemServiceOrThrow(
                    module as UsageStatsModule,
                    provider.get() as Context,
                    "context",
                    "usagestats",
                    "null cannot be cast to non-null type android.app.usage.UsageStatsManager",
                ) as UsageStatsManager
                // Throws NullPointerException if the lookup produced null.
                Preconditions.checkNotNullFromProvides(manager)
                manager
            }
            1 -> {
                // The cast is to a nullable type, so a null from the provider reaches the explicit
                // throw with the non-null message instead of failing inside the cast.
                val mapper = provider.get() as Mapper?
                mapper ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            2 -> {
                val usageStatsApi = provider.get() as UsageStatsApi
                UsageStatsHolder(usageStatsApi)
            }
            3 -> {
                val api = provider.get() as DeviceOwnerPolicyDelegate
                InputAndVpnPolicyProvider(api)
            }
            else -> {
                val strategy = provider.get() as KeyStoreStrategy
                // createAccessor runs on every get() call, and its result is null-checked before
                // it is returned.
                val accessor = strategy.createAccessor()
                Preconditions.checkNotNullFromProvides(accessor)
                accessor
            }
        }
    }
}
