/*
 * Pairs a status repo with the sender that verify uses to resend history.
 */
package pl.solberia.mimetec.domain.password.status

class UnsentStatusSender(
    val repo: PasswordStatusRepo,
    val sendPasswordStatus: SendPasswordStatus
)
