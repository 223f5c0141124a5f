package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Consumer

import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig

/**
 * Restores the account modification settings once the add flow ends, successfully or not.
 */
@Suppress("FunctionName")
class AccountResultConsumer(
    val owner: AddWorkAccountCommand,
    val account: WorkAccountConfig
) : Consumer<Throwable?> {
    /**
     * doOnEvent passes null on completion and the error on failure. Both cases restore the same
     * saved values.
     */
    @Throws(Exception::class)
    override fun accept(e: Throwable?) {
        owner.adminApi.restrictions().setModifyAccountsAllowed(account.canModifyAccounts)
        owner.adminApi.setModifyGoogleAccountsAllowed(account.canModifyGoogleAccounts)
    }
}
