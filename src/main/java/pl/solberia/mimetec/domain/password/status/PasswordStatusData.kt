/*
 * One password status entry: a time text and a safety flag.
 */
package pl.solberia.mimetec.domain.password.status

data class PasswordStatusData(
    val time: String,
    val safe: Boolean
)
