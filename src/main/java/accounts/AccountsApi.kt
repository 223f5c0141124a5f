package accounts

import android.app.Activity
import app.account.AccountDto

/**
 * The device's work accounts (pl.solberia.mimetec.feature.ixraria.device.api.WorkAccountManager).
 */
interface AccountsApi {
    /** Removes, each through a prompt shown over [activity], the work accounts whose name matches [mail]. */
    fun removeAccountsByMail(activity: Activity, mail: String)

    fun getAccounts(): List<AccountDto>

    /** The name the Microsoft account use cases call [removeAccountsByMail] by. */
    fun deleteAccount(activity: Activity, mail: String) = removeAccountsByMail(activity, mail)
}
