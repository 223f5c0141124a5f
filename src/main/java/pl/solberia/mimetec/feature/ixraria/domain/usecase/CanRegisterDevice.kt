/*
 * Checks whether the device's accounts allow registration for the mail in inputPort.description.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import accounts.AccountsApi
import app.callback.TaskContext

class CanRegisterDevice(
    private val accountsApi: AccountsApi,
    private val inputPort: TaskContext
){
    fun canRegister(): Boolean {
        val mail = inputPort.description
        val accounts = accountsApi.getAccounts()
        // Two or more accounts give false, one account gives true only if its name matches the
        // mail ignoring case, and none gives true.
        return when {
            accounts.size > 1 -> false
            accounts.isNotEmpty() -> accounts.first().name.equals(mail, ignoreCase = true)
            else -> true
        }
    }
}
