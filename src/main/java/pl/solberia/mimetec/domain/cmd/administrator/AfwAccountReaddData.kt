/*
 * Payload for AddWorkAccountCommand; token is passed to ensureEnvironment unchanged.
 */
package pl.solberia.mimetec.domain.cmd.administrator

data class AfwAccountReaddData(
    val token: String
)
