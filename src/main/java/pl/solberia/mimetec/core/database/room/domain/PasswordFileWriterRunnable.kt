/*
 * Runs one of two jobs, picked by caseIndex. Case 0 serves as the doOnComplete step of
 * PasswordInitChainFunction. It writes the encrypted password bytes to a private file and reports
 * the outcome to the logger. Every other index removes certificates for a package name through
 * ConfigCleanupDependencies.
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import java.io.Serializable

class PasswordFileWriterRunnable(
    val caseIndex: Int,
    val argument: Serializable,
    val target: Any
) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val owner = target as RoomDatabaseManager
                val password = argument as ByteArray

                // Encrypts the Room key and stores it in the app's private "adsr" file.
                Result.runCatching {
                    // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced. The use
                    // block closes the stream even when write throws.
                    owner.encryptAndSaveRoomKey.context.openFileOutput("adsr", 0).use { outputStream ->
                        outputStream.write(owner.encryptAndSaveRoomKey.encryptKey.encrypt(password))
                    }
                }.let { outcome ->
                    val log = owner.encryptAndSaveRoomKey.databaseLogger
                    // runCatching has already caught any failure, so this action itself never
                    // throws here. Success calls onQuit, and failure passes the error to onDetach
                    // instead.
                    if (outcome.isSuccess) {
                        log.onQuit()
                    }

                    outcome.exceptionOrNull()?.let { error ->
                        log.onDetach(error)
                    }
                }
            }

            else -> {
                val owner = target as ConfigCleanupDependencies
                val packageName = argument as String

                // The empty list is passed as the second argument along with the package name.
                owner.uninstallCertificates
                    .execute(
                        packageName,
                        emptyList()
                    )
            }
        }
    }
}
