/*
 * Bridges account removal to an emitter. Override c completes it unless it is disposed, and
 * override a fails it through tryOnError with ACCOUNT_ERROR_ plus the error name.
 */
package app.dpc.workaccount

import com.google.android.apps.work.dpcsupport.WorkAccountsRemovedCallback
import domain.rx.completeIfNotDisposed

class AccountsRemovedCallback(val emitter: io.reactivex.rxjava3.core.CompletableEmitter) :
    WorkAccountsRemovedCallback() {
    override fun a(e: WorkAccountsRemovedCallback.Error?) {
        emitter.tryOnError(Throwable("ACCOUNT_ERROR_${e?.name}"))
    }

    override fun c() {
        emitter.completeIfNotDisposed()
    }
}
