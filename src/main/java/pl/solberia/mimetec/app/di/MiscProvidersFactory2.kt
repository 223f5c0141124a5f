/*
 * Serves four bindings through one Provider<Any>, selected by caseId. The payload and the single
 * provider are cast for each case, so a wrong type fails with ClassCastException at get().
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.config.LoggerConfig
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreen
import pl.solberia.mimetec.domain.rtc.ExecuteMotion
import app.install3.ApplyUninstallPolicy
import app.uninstall3.LocalUninstallPolicyManager

class MiscProvidersFactory2(
    val payload: Any,
    val provider: javax.inject.Provider<Any>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                ApplyUninstallPolicy(provider.get() as LocalUninstallPolicyManager)
            }
            1 -> {
                // Case 1 passes the provided LockScreen through and throws NullPointerException if
                // the provider yields null.
                val lockScreen = provider.get() as LockScreen?
                lockScreen ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            2 -> {
                val module = payload as LoggerConfigModule
                module.providePolicyConfig(provider.get() as LoggerConfig)
            }
            else -> {
                // Any caseId other than 0, 1 or 2, including negative values, lands here.
                ExecuteMotion(provider.get() as KnoxFacade)
            }
        }
    }
}
