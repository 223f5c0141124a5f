package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.enroll.AddWorkAccount as WorkAccountEnroller

class AntiFraudCleanupRunnable(
    val index: Int,
    val target: Any,
) : Action {
    /**
     * Index 0 cancels the component. Any other index allows account modification before the work
     * account is added, as AdminStateRunnable does.
     */
    override fun run() {
        if (index == 0) {
            (target as CleanAntiFraud).componentApi.signalCancel()
            return
        }

        val target = target as WorkAccountEnroller
        target.adminApi.restrictions().setModifyAccountsAllowed(true)
        target.adminApi.setModifyGoogleAccountsAllowed(true)
    }
}
