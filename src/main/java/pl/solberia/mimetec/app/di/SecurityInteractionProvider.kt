/*
 * Serves two objects through one untyped provider, chosen by variant. Variant 0 builds an
 * EncryptionWorkflow from a security status provider, a policy repository and an event bus. Any
 * other variant builds a KioskProfileAdd from a kiosk processor, a profile repository and a hook
 * executor. The three providers are read in order and cast per branch.
 */
package pl.solberia.mimetec.app.di

import solvavio.KioskAddProcessor
import app.eventbus2.EventBus
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAdd
import app.policy5.PolicyRepository
import app.repository.ProfileRepository
import app.security.EncryptionWorkflow
import app.security.SecurityStatusProvider

// Builds one of two objects, chosen by [variant].
class SecurityInteractionProvider(
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val variant: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (variant) {
            0 -> {
                val securityApi = firstProvider.get() as SecurityStatusProvider
                val policyRepo = secondProvider.get() as PolicyRepository
                // Mismatched wiring surfaces here as a ClassCastException when get() is called,
                // not at construction.
                val interactionRequiredEventBus = thirdProvider.get() as EventBus
                EncryptionWorkflow(securityApi, policyRepo, interactionRequiredEventBus)
            }
            else -> {
                val applyKioskProfile = firstProvider.get() as KioskAddProcessor
                val profileDao = secondProvider.get() as ProfileRepository
                val hookExecutor = thirdProvider.get() as HookExecutor
                KioskProfileAdd(applyKioskProfile, profileDao, hookExecutor)
            }
        }
    }

}
