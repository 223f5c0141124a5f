/*
 * Runs one of two side effects based on its code. Code 0 sets the PolicyAddCommand's policy source
 * to DEFAULT. Any other code finishes the request of the PermissionPresenter2's interactor. A
 * mismatched actionClass fails the cast.
 */
package pl.solberia.mimetec.domain.cmd.policy

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.mvp.permission.PermissionPresenter2

internal class PolicyAction(private val actionCode: Int, private val actionClass: Any?) : Action {

    override fun run() {
        when (actionCode) {
            0 -> (actionClass as PolicyAddCommand).policyRepo.setSource(PolicySource.DEFAULT)
            else -> (actionClass as PermissionPresenter2).interactor.finishRequest()
        }
    }
}
