package mainscreen

import dralevan.PasswordContext
import dralevan.PasswordStatusPair
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker

/**
 * The password services the admin receiver presenter reads lazily: the failed-attempt handlers,
 * the expiry checker and the dependencies of the password-changed tasks.
 */
class ViewContract(
    @JvmField val failedPasswordHandlers: PasswordStatusPair,
    @JvmField val passwordExpiryChecker: PasswordExpiryChecker,
    @JvmField val passwordChangeHandler: PasswordContext
)
