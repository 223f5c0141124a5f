/*
 * Decides whether the current safety flag must be stored and sent. It compares the flag with the
 * stored lastSafe and with the newest history entry, and either stores and sends a fresh
 * timestamped entry or does nothing.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class VerifyStatusDeferred(private val owner: PasswordStatusVerifier, private val safe: Boolean) : Supplier<Completable> {
    override fun get(): Completable {
        val last = owner.repo.lastSafe
        // Null when the history is empty.
        val lastSaved = owner.repo.statusHistory.lastOrNull()?.safe
        // Example: last=true, empty history, safe=false. The first two checks fail, null differs
        // from false, so a new entry is stored and sent.
        return if (last == null) {
            // No status stored yet
            Single.fromCallable(ReadStatusCallable(owner, safe))
                .flatMapCompletable(StoreAndSendFunction(owner))
        } else if (last == safe && lastSaved == null) {
            // Status unchanged and nothing left to send
            Completable.complete()
        } else if (lastSaved != safe) {
            // Last stored status is different than current status
            Single.fromCallable(ReadStatusCallable(owner, safe))
                .flatMapCompletable(StoreAndSendFunction(owner))
        } else {
            // Reached only when last is set and the newest history entry already equals safe.
            // Example: last=false, safe=true, newest entry true.
            Completable.complete()
        }
    }
}
