/*
 * Callable whose work is selected by an integer. Index 0 applies policies through a
 * DelByRegistrationBase's manager, 1 loads FILES profiles, 2 returns a message's dialog data, and
 * any other index reads the current root status.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import app.root.RootStatusChecker
import java.util.concurrent.Callable

// Shared callable: [index] selects which owner's task runs.
class TaskCallable(private val index: Int, input: Any) : Callable<Any?> {

    private val input: Any = input

    override fun call(): Any? {
        return when (index) {
            0 -> {
                (input as DelByRegistrationBase).applicationsPort.applyPolicies()
                // Unit gives Single.fromCallable a non-null value to emit, since a null result
                // would make it fail.
                Unit
            }
            1 -> (input as FilesProfileBulkRemover).profileDao.getProfilesByType(ProfileType.FILES)
            2 -> (input as MessageDto).dialogData
            else -> (input as RootStatusChecker).rootDataRepo.currentStatus()
        }
    }
}
