/*
 * Builds one of two unrelated objects behind a single Provider<Any>, casting both the module and
 * the provider value to the types the chosen branch expects.
 */
package pl.solberia.mimetec.app.di

import android.app.AppOpsManager
import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import app.knox.KnoxFacade
import mms.OutgoingMmsApplier
import providers.OutgoingMmsModule
import app.system.getSystemServiceOrThrow

// Shared provider: switchId selects which binding is built.
class AppOpsManagerFactory(val module: Any, val contextProvider: Provider<*>, val switchId: Int) :
    Provider<Any> {
    override fun get(): Any {
        // Only 0 builds the AppOpsManager. Any other value, such as 1 or -1, builds an
        // OutgoingMmsApplier, and contextProvider must then yield a KnoxFacade rather than a
        // Context.
        return when (switchId) {
            0 -> {
                val manager = getSystemServiceOrThrow(
                    module as SubscriptionModule,
                    contextProvider.get() as Context,
                    "context",
                    "appops",
                    "null cannot be cast to non-null type android.app.AppOpsManager"
                ) as AppOpsManager
                Preconditions.checkNotNullFromProvides(manager)
                manager
            }
            else -> {
                val mmsModule = module as OutgoingMmsModule
                val knoxApi = contextProvider.get() as KnoxFacade
                OutgoingMmsApplier(knoxApi)
            }
        }
    }
}
