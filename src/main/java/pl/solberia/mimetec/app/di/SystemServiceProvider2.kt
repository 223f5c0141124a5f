package pl.solberia.mimetec.app.di

import android.app.AlarmManager
import android.content.Context
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTia
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import app.system.getSystemServiceOrThrow

// Builds one of three objects, chosen by [variant].
class SystemServiceProvider2(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val variant: Int,
) : javax.inject.Provider<Any> {

    /**
     * Variant 0 yields the AlarmManager, variant 1 a DualSimPelleTiaHolder, and any other variant
     * the Context's DisplayMetrics. For variants 0 and 2, provider must return a Context.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                // "alarm" is the Context.ALARM_SERVICE name. The module is cast to
                // SystemServiceModule here, so variant 0 needs that type.
                val manager = getSystemServiceOrThrow(
                    module as SystemServiceModule, provider.get() as Context, "context",
                    "alarm",
                    "null cannot be cast to non-null type android.app.AlarmManager",
                ) as AlarmManager
                dagger.internal.Preconditions.checkNotNullFromProvides(manager)
                manager
            }
            1 -> {
                val dualSimPelleTia = provider.get() as DualSimPelleTia
                DualSimPelleTiaHolder(dualSimPelleTia)
            }
            else -> {
                val context = provider.get() as Context
                val displayMetrics = context.resources.displayMetrics
                dagger.internal.Preconditions.checkNotNullFromProvides(displayMetrics)
                displayMetrics
            }
        }
    }

}
