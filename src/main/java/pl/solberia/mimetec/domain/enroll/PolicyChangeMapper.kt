/*
 * Picks how to add a work account from its WorkAccountConfig. A permissive config goes straight to
 * AddWorkAccount.deferAddAccount; otherwise AntiFraudCleanupRunnable runs first, then the
 * policy-change path, then ActionRunnable with the config. emitter may be null and is passed
 * unchanged to either path.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.notification.ActionRunnable
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudCleanupRunnable
import domain.rx.andThenCompletable as andThenDeferred

class PolicyChangeMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>?,
    val accountName: String,
    val step: WorkAccount,
    val owner: AddWorkAccount,
) : Function<WorkAccountConfig, Completable> {
    override fun apply(it: WorkAccountConfig): Completable =
        if (it.canModifyAccounts && it.canModifyGoogleAccounts) {
            AddWorkAccount.deferAddAccount(emitter, accountName, step, owner)
        } else {
            // ActionRunnable is attached with doOnComplete, so it runs only when the whole chain
            // completes and never after an error.
            CompletableFromAction(AntiFraudCleanupRunnable(1, owner))
                .andThenDeferred(
                    AddWorkAccountHandleWithPolicyChangeLambda(emitter, accountName, step, owner)
                )
                .doOnComplete(ActionRunnable(2, owner, it))
        }
}
