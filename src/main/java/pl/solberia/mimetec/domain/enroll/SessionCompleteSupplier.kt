package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/** Calls workAccountApi.finish() when the admin API reports a pending work account. */
class SessionCompleteSupplier(
    val session: AddWorkAccount,
) : Supplier<Completable> {
    /**
     * Checked on each call, so finish() is requested only while a work account is pending.
     * Otherwise this completes immediately.
     */
    override fun get(): Completable = if (session.adminApi.isWorkAccountPending()) {
        io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(session.workAccountApi.finish(), Functions.alwaysTrue())
    } else {
        Completable.complete()
    }
}
