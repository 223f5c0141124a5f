/*
 * Runs the add for AddWorkAccountCommand directly, or, when either saved setting is off, between
 * opening account modification and restoring the saved values.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig

@Suppress("FunctionName")
class WorkAccountAddFunction(
    val owner: AddWorkAccountCommand,
    val payload: AfwAccountReaddData
) : Function<Any, Completable> {
    override fun apply(o: Any): Completable {
        val account = o as WorkAccountConfig
        val token = payload.token
        // Example: with canModifyAccounts true and canModifyGoogleAccounts false, both settings
        // become true, the add runs, and doOnEvent resets them to true and false whether the add
        // completed or failed.
        return if (!account.canModifyAccounts || !account.canModifyGoogleAccounts) {
            // Temporarily allow account modification while the account is added
            Completable.fromAction(AdminStateRunnable(0, owner))
                .andThen(Completable.defer(AddAccountSupplier(0, owner, token)))
                .doOnEvent(AccountResultConsumer(owner, account))
        } else {
            // Both settings are already on, so no change or restore is needed.
            Completable.defer(AddAccountSupplier(0, owner, token))
        }
    }
}
