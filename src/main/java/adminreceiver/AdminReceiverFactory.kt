package adminreceiver

import dralevan.PasswordContext
import dralevan.PasswordStatusPair
import mainscreen.ViewContract
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import javax.inject.Provider

/**
 * Builds the admin receiver presenter's password services from their three providers; each get()
 * resolves them again.
 */
class AdminReceiverFactory(
    private val failedPasswordHandlersProvider: Provider<*>,
    private val passwordExpiryCheckerProvider: Provider<*>,
    private val passwordChangeHandlerProvider: Provider<*>
) : Provider<ViewContract> {
    override fun get(): ViewContract = ViewContract(
        failedPasswordHandlersProvider.get() as PasswordStatusPair,
        passwordExpiryCheckerProvider.get() as PasswordExpiryChecker,
        passwordChangeHandlerProvider.get() as PasswordContext
    )
}
