/*
 * Wraps the active MSAL IAccount so it can be passed and compared as a value.
 */
package auth

import com.microsoft.identity.client.IAccount

data class AzureAccount(
    val activeAccount: IAccount
)
