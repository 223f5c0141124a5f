/*
 * Multiplexes four unrelated bindings behind one Provider<Any>: switchId 0 passes through a
 * BackupProfileAdd, 1 wraps Gson in a GsonConfigurationMapper, 2 wraps SyncDependencies in a
 * SyncIntegrity, and any other value wraps a PointFactory in GetAddressFromLocation. Each branch
 * reads the same dependencyProvider but expects a different type, so switchId and provider must be
 * paired correctly.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import com.google.gson.Gson
import geo.PointFactory
import app.di.component.SyncDependencies
import app.geofencing.mapper.GsonConfigurationMapper
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAdd
import pl.solberia.mimetec.domain.sync.SyncIntegrity
import javax.inject.Provider
import app.di.location.LocationModule

class BackupProfileFactory(
    val owner: Any,
    val dependencyProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        when (switchId) {
            0 -> {
                val module = owner as androidx.compose.animation.core.CommandHandlerModule
                val backupProfileAdd = dependencyProvider.get() as BackupProfileAdd
                return backupProfileAdd
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }
            1 -> {
                val module = owner as KioskModule
                val gson = dependencyProvider.get() as Gson
                return GsonConfigurationMapper(gson)
            }
            2 -> {
                val module = owner as com.google.gson.internal.t_2
                val syncDependencies = dependencyProvider.get() as SyncDependencies
                return SyncIntegrity(syncDependencies)
            }
            else -> {
                // Values outside 0 to 2, negatives included, land here, so a mistyped switchId
                // surfaces as a ClassCastException on owner.
                val module = owner as LocationModule
                val pointFactory = dependencyProvider.get() as PointFactory
                return pl.solberia.mimetec.domain.location.GetAddressFromLocation(pointFactory)
            }
        }
    }
}
