package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action

/** Emits the completed work account step and resets the admin flags. */
class EnrollCompleteAction(
    val emitter: ObservableEmitter<EnrollState>?,
    val step: WorkAccount,
    val session: AddWorkAccount,
) : Action {
    /**
     * The emitter may be null; the admin flag updates still run.
     */
    override fun run() {
        emitter?.onNext(step.copy(isRetryable = true))
        session.adminApi.setAccountManagementDisabled(false)
        // The restriction is cleared only if it is still reported as set after
        // setAccountManagementDisabled(false).
        if (session.adminApi.isAccountsRestrictionSet()) {
            session.adminApi.clearAccountsRestriction()
        }
    }
}
