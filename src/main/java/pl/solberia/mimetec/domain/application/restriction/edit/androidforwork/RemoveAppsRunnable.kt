/*
 * Performs one of two side effects as an RxJava Action, chosen by kind: unblocking a list of
 * packages for EditWorkProfile, or adding a contacts account for a profile.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import contacts.ProfileRemovalUseCase
import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto

class RemoveAppsRunnable(
        private val kind: Int,
        private val owner: Any,
        private val argument: Any
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // The owner and argument casts throw ClassCastException if they don't match this
                // kind.
                val handler = owner as EditWorkProfile
                val newPackages = argument as List<String>
                // runCatching swallows each unblock failure, so one failing package doesn't stop the
                // rest and run() still completes.
                newPackages.onEach {
                    runCatching {
                        handler.applicationsPort.unblockPackage(it)
                    }
                }
            }
            else -> {
                val removalUseCase = owner as ProfileRemovalUseCase
                val profile = argument as ProfileInfoDto
                // Unlike the unblock branch, an exception from addAccount propagates out of run().
                removalUseCase.contactsApi.addAccount(profile.id, profile.name)
            }
        }
    }
}
