/*
 * Exposes the device's work accounts from the Android AccountManager, keeping only accounts of one
 * fixed type. It lists them as name-and-type DTOs. It removes those whose name matches an email,
 * handing each removal to an activity-driven prompt.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import accounts.AccountsApi
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import app.account.AccountDto

class WorkAccountManager(
    private val accountManager: AccountManager
) : AccountsApi {
    /**
     * Removes each work account whose name equals mail, ignoring case, each through an
     * activity prompt. If none matches, nothing is removed.
     */
    override fun removeAccountsByMail(activity: Activity, mail: String) {
        loadWorkAccounts()
            .filter { account ->
                account.name.equals(mail, ignoreCase = true)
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
        // Re-reads the accounts on each call; an empty list means no work account is present.
        return ArrayList(loadWorkAccounts().map { account ->
            AccountDto(
                name = account.name,
                type = account.type
            )
        })
    }

    private fun loadWorkAccounts(): ArrayList<Account> {
        val accounts = accountManager.accounts
        // The type match is exact and case-sensitive, unlike the mail comparison in
        // removeAccountsByMail, which ignores case.
        return ArrayList(accounts.filter { account ->
            account.type == "com.microsoft.workaccount"
        })
    }
}
