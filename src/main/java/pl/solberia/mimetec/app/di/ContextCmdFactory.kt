/*
 * Multiplexes four bindings behind one Provider, chosen by caseId. Case 0 wraps the Context in an
 * ApplicationDirectory, 1 forwards a geofencing zone handler, 2 builds a ContactIdQuery over a
 * ContentResolver, and any higher value derives a logger configuration. The module and the single
 * switchingProvider are typed as Any and Provider<*>, so each branch casts both to the types its
 * case expects. A mismatch surfaces as ClassCastException when get() runs.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import app.device.ApplicationDirectory
import app.geofence.GeofencingZoneChangedHandler
import javax.inject.Provider
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import okhttp3.ContactsProfileModule
import pl.solberia.mimetec.device.contacts.ContactIdQuery

class ContextCmdFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    val module: Any
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as AppModule
                val context = switchingProvider.get() as Context
                val a0 = ApplicationDirectory(context)
                return a0
            }
            1 -> {
                val module = module as CommandHandlerModule
                val ggprovider = switchingProvider.get() as GeofencingZoneChangedHandler
                if (ggprovider == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return ggprovider
            }
            2 -> {
                val module = module as ContactsProfileModule
                val deviceOwnerAdminApiHolderprovider = switchingProvider.get() as ContentResolver
                return ContactIdQuery(deviceOwnerAdminApiHolderprovider)
            }
            else -> {
                val module = module as EmptyModule3
                val mLoggerConfig = switchingProvider.get() as LoggerConfig
                // The same LoggerConfig serves both as the base passed to buildLoggerConfig and as
                // the input to ApplicationsConfigLambda, so the result is derived from that one
                // value.
                return buildLoggerConfig(
                    mLoggerConfig,
                    ApplicationsConfigLambda(mLoggerConfig)
                )
            }
        }
    }

}
