/*
 * Three bindings share this class through caseIndex: 0 wraps a Vibrator in Vibration, 1 returns
 * the provider's BackupDownloadCommand unchanged, and any other index wraps a RegistrationGateway
 * in StorageRepository. A miswired provider throws ClassCastException at get().
 */
package pl.solberia.mimetec.app.di

import android.os.Vibrator
import app.device.Vibration
import app.storage5.StorageRepository
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.backup.BackupDownloadCommand
import javax.inject.Provider

class MiscProvidersFactory(
    val target: Any,
    val provider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> Vibration(provider.get() as Vibrator)
            // The command is provided as it is.
            1 -> provider.get() as BackupDownloadCommand
            else -> StorageRepository(provider.get() as RegistrationGateway)
        }
    }
}
