/*
 * Bridges the account-added callback to a CompletableEmitter. Override a completes the emitter
 * unless it is disposed, and b fails it with a name-based message; for example, a null error gives
 * ACCOUNT_ERROR_null.
 */
package app.dpc.workaccount

import android.accounts.Account
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback
import domain.rx.completeIfNotDisposed

class AccountAddedCallback(val emitter: io.reactivex.rxjava3.core.CompletableEmitter) :
    WorkAccountAddedCallback() {
    override fun a(account: Account?, details: String?) {
        emitter.completeIfNotDisposed()
    }

    override fun b(e: WorkAccountAddedCallback.Error?) {
        emitter.tryOnError(Throwable("ACCOUNT_ERROR_${e?.name}"))
    }
}
