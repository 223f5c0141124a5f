/*
 * Serves two bindings through one Provider<Any> that shares a single dependency provider, whose
 * result is cast differently per case. In case 0 that result must be a Context, which is handed
 * with three string literals to getSystemServiceOrThrow before the lookup result is cast to
 * WindowManager. In every other case it must be a KnoxFacade, which is wrapped in a new
 * KnoxApiHolder on each call.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.view.WindowManager
import app.system.getSystemServiceOrThrow
import app.knox.KnoxFacade
import mms.KnoxApiHolder

// caseIndex 0 provides the system WindowManager, any other value the Knox API holder.
class WindowManagerAndKnoxProvider(
    private val module: Any,
    private val contextProvider: javax.inject.Provider<*>,
    private val caseIndex: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                // The module is cast to SystemServiceModule, so building this provider with any
                // other module makes case 0 throw ClassCastException. The three strings are passed
                // through unchanged.
                val manager = getSystemServiceOrThrow(
                    module as SystemServiceModule,
                    contextProvider.get() as Context,
                    "context",
                    "window",
                    "null cannot be cast to non-null type android.view.WindowManager",
                ) as WindowManager
                // Throws if the lookup yielded null, so callers of get() never receive a null
                // WindowManager.
                dagger.internal.Preconditions.checkNotNullFromProvides(manager)
                manager
            }

            else -> {
                val knoxApiImpl = contextProvider.get() as KnoxFacade
                KnoxApiHolder(knoxApiImpl)
            }
        }
    }
}
