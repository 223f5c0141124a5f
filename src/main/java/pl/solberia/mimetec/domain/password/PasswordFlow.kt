/*
 * Holds the password status verifier, the token registration flow, the expiry checker and the
 * activation status provider; PasswordFlowMapper and PasswordFlowAction draw on this holder.
 */
package pl.solberia.mimetec.domain.password

import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier
import admin3.RegistrationFlow

class PasswordFlow(
    val verifyPasswordStatus: PasswordStatusVerifier,
    val verifyPasswordToken: RegistrationFlow,
    val handlePasswordExpiring: PasswordExpiryChecker,
    val observeActivated: ActivatedStatusProvider
)
