/*
 * Creates, by caseInd, either a RepoPelleTiaAction from a PolicyRepository and a PolicyCoordinator
 * (case 0), or a SendPasswordStatus from a PasswordStatusSender and a PasswordStatusRepo (any
 * other value). Both dependencies are fetched on every call, and the module is only cast and
 * touched, never read.
 */
package pl.solberia.mimetec.app.di

import app.pelletia.RepoPelleTiaAction
import app.policy5.PolicyRepository
import app.policy6.PolicyCoordinator
import javax.inject.Provider
import kiosk.KioskModule
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo
import pl.solberia.mimetec.domain.password.status.PasswordStatusSender
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus

class PasswordProvider(
    @JvmField val module: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val dependency2: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {
    override fun get(): Any {
        // For caseInd 0 the module must be a KioskModule; for, say, 1 it must be a
        // PasswordDiModule, or the cast throws ClassCastException.
        when (caseInd) {
            0 -> {
                module as KioskModule
                val repo = dependency.get() as PolicyRepository
                val applyPolicy = dependency2.get() as PolicyCoordinator
                module.javaClass
                return RepoPelleTiaAction(repo, applyPolicy)
            }
            else -> {
                module as PasswordDiModule
                val sender = dependency.get() as PasswordStatusSender
                val repo = dependency2.get() as PasswordStatusRepo
                module.javaClass
                return SendPasswordStatus(sender, repo)
            }
        }
    }

}
