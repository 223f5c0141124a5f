/*
 * Action that chooses its work by type code: 0 applies the uninstall policy for a package name
 * through an AppInstallHandler, and any other code deletes the stored action with a
 * GeofencingActionData's uuid.
 */
package app.install3

import app.action.GeofencingActionData
import app.action.GeofencingActionService
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException

class PackageActionRunnable(
        private val type: Int,
        private val context: Any,
        private val arg: Any)
    : Action {

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun run() {
        when (type) {
            0 -> {
                // Mismatched context or arg types throw ClassCastException here.
                arg as String
                (context as AppInstallHandler).applyUninstallPolicy.applyPolicyFor(arg)
            }
            else -> {
                val arg = arg as GeofencingActionData
                (context as GeofencingActionService).repo.deleteAction(arg.uuid)
            }
        }
    }
}
