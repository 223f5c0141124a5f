/*
 * Defers the add for AddWorkAccountCommand2: an existing work account completes at once, and
 * otherwise the WorkAccountConfig from AccountOrKioskTokenCallable variant 0 goes to
 * AddAccountFlow with the token.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig

@Suppress("FunctionName")
class EnsureAccountAddedSupplier(val owner: AddWorkAccountCommand2, val token: String) : Supplier<Completable> {
    override fun get(): Completable {
        return if (owner.adminApi.hasWorkAccount) {
            Completable.complete()
        } else {
            // The cast is needed because the callable is typed to return Any.
            Single.fromCallable(AccountOrKioskTokenCallable(owner, 0)).cast(WorkAccountConfig::class.java)
                .flatMapCompletable(AddAccountFlow(owner, token))
        }
    }
}
