package pl.solberia.mimetec.feature.ixraria.device.api

import accounts.AccountsApi
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import app.account.AccountDto
import kotlin.text.StringsKt

class WorkAccountManager(
    private val accountManager: AccountManager
) : AccountsApi {
    /**
     * Removes each work account whose name passes StringsKt.j against mail, each through an
     * activity prompt. If nothing passes, nothing is removed.
     */
    override fun removeAccountsByMail(activity: Activity, mail: String) {
        loadWorkAccounts()
            .filter { account ->
                StringsKt.j(account.name, mail)
            }
            .forEach { accountToRemove ->
                AccountPromptRemover.removeAccountWithActivity(
                    accountManager,
                    accountToRemove,
                    activity
                )
            }
    }

    override fun getAccounts(): ArrayList<AccountDto> {
        // Returns a fresh list, which is empty when no work account exists.
        return ArrayList(loadWorkAccounts().map { account ->
            AccountDto(
                name = account.name,
                type = account.type
            )
        })
    }

    /**
     * Only accounts of type com.microsoft.workaccount are ever listed or removed here.
     */
    private fun loadWorkAccounts(): ArrayList<Account> {
        val accounts = accountManager.accounts
        return ArrayList(accounts.filter { account ->
            account.type == "com.microsoft.workaccount"
        })
    }
}
