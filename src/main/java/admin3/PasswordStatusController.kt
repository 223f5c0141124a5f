/*
 * Holds the sender and the repository that the password status steps in this package share.
 */
package admin3

import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo
import pl.solberia.mimetec.domain.password.status.PasswordStatusSender

class PasswordStatusController(
    val sender: PasswordStatusSender,
    val repo: PasswordStatusRepo,
)
