/*
 * Action that calls applyPolicyFor on the wrapped applyUninstallPolicy with one package name;
 * UnableToChangeUninstallPolicyException propagates out of run.
 */
package app.install3

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException

class UninstallPolicyAction(
        private val context: ApplyUninstallPolicy,
        private val arg: String)
    : Action {

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun run() {
        val context = context.applyUninstallPolicy
        val arg = arg
        context.applyPolicyFor(arg)
    }
}
