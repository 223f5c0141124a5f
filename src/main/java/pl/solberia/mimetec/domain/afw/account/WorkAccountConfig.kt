/*
 * Holds two flags telling whether accounts and Google accounts may be modified.
 */
package pl.solberia.mimetec.domain.afw.account

data class WorkAccountConfig(
    val canModifyAccounts: Boolean,
    val canModifyGoogleAccounts: Boolean
)
