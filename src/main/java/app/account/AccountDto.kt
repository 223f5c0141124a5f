/*
 * Immutable value pairing an account's name with its type string.
 */
package app.account

data class AccountDto(val name: String, val type: String)
