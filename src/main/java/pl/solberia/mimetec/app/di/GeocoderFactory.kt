/*
 * Serves two bindings chosen by caseIndex: 0 returns the provider's BackupPostFullCommand
 * unchanged, and any other index builds a new Geocoder from the provider's Context on every get().
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.location.Geocoder
import pl.solberia.mimetec.domain.backup.BackupPostFullCommand
import javax.inject.Provider

class GeocoderFactory(
    val target: Any,
    val provider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            // The command is provided as it is.
            0 -> provider.get() as BackupPostFullCommand
            else -> Geocoder(provider.get() as Context)
        }
    }
}
