package app.lanravel

import app.dto2.ApplicationRecord
import app.install.ApplicationInstallCommand
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException
import pl.solberia.mimetec.domain.cmd.messages.MessageCommand
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData
import messages.model.MessageDto

/**
 * Actions of several callers, selected by [kind]: 0 deletes a lost mode status from Realm,
 * 1 applies the uninstall policy of an application, any other stores a message.
 */
internal class PelleTiaDeferredAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : Action {

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun run() {
        // Each branch casts owner and payload; a kind paired with the wrong types throws
        // ClassCastException when run, not when built.
        when (kind) {
            0 -> {
                val service = owner as PelleTiaServiceImpl
                val data = payload as PelleTiaStatusData
                val repository = service.repository
                // use closes the Realm after the delete, also when it throws.
                repository.realmApi.realm.use { realm -> realm.executeTransaction(DeletePelleTiaTransaction(data)) }
            }
            1 -> {
                val installCommand = owner as ApplicationInstallCommand
                val record = payload as ApplicationRecord
                // Only the record's date is passed. UnableToChangeUninstallPolicyException from
                // here reaches the caller, as declared on run.
                installCommand.applyUninstallPolicy.applyPolicyFor(record.date)
            }
            else -> {
                val commandOwner = owner as MessageCommand
                val message = payload as MessageDto
                val databaseOutputPort = commandOwner.databaseOutputPort
                databaseOutputPort.retryPolicy.addZone(message)
            }
        }
    }
}
