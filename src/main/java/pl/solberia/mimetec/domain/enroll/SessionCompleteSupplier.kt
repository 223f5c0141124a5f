package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/** Removes the accounts through workAccountApi when the admin API reports a work account. */
class SessionCompleteSupplier(
    val session: AddWorkAccount,
) : Supplier<Completable> {
    /**
     * Checked on each call, so removal is requested only while a work account is present.
     * Otherwise this completes immediately.
     */
    override fun get(): Completable = if (session.adminApi.hasWorkAccount) {
        io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(session.workAccountApi.removeAllAccounts(), Functions.alwaysTrue())
    } else {
        Completable.complete()
    }
}
