/*
 * Builds a TaskDispatcher for caseIndex 0, or a PasswordFlow for any other index, from four
 * dependency providers whose meaning changes with the branch. For the dispatcher, the first three
 * providers are resolved at get time and the fourth is passed on unresolved. For PasswordFlow, all
 * four are resolved on every call. The module cast throws ClassCastException if the caller wired
 * the wrong module type for the chosen branch.
 */
package pl.solberia.mimetec.app.di

import admin3.RegistrationFlow
import javax.inject.Provider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.domain.cmd.CommandFactory
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.domain.password.PasswordFlow
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier

class PasswordFactoryProvider(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val fourthDependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                val dispatchModule = module as CommandDispatchModule
                val factory = firstDependency.get() as CommandFactory
                // Both maps are cast unchecked. A wrong entry type surfaces only
                // when the dispatcher reads it.
                val cmdMap = secondDependency.get() as Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Any>>>
                val mapperMap = thirdDependency.get() as Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Any, Any>>>
                // The empty mapper is handed over as a provider, not resolved here
                return TaskDispatcher(
                    factory,
                    cmdMap,
                    mapperMap,
                    fourthDependency as Provider<app.cmd.mappers.VoidMapper>
                )
            }
            else -> {
                val passwordModule = module as PasswordDiModule
                // The values resolve in the order status verifier, registration flow, expiry
                // checker, activation status, and PasswordFlow receives them in that same order.
                val verifyPasswordStatus = firstDependency.get() as PasswordStatusVerifier
                val verifyPasswordToken = secondDependency.get() as RegistrationFlow
                val handlePasswordExpiring = thirdDependency.get() as PasswordExpiryChecker
                val observeActivated = fourthDependency.get() as ActivatedStatusProvider
                return PasswordFlow(
                    verifyPasswordStatus,
                    verifyPasswordToken,
                    handlePasswordExpiring,
                    observeActivated
                )
            }
        }
    }
}
