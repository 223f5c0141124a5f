/*
 * Builds one of two objects per get() call depending on caseIndex. Index 0 wraps the
 * ApplicationManager from the dependency in an IsBackupAppInstalled, and every other value wraps a
 * ManagedProfileSecurityPolicy in a ManagedProfileSecurityPolicyProvider. Each call asks the
 * dependency again and constructs a new instance.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.policy.apply.security.provider.ManagedProfileSecurityPolicyProvider
import app.security.policy.ManagedProfileSecurityPolicy

class BackupAndSecurityProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as BackupModule
                val applicationManager = dependency.get() as ApplicationManager
                return IsBackupAppInstalled(applicationManager)
            }
            else -> {
                module as SecurityProviderModule
                val toggle = dependency.get() as ManagedProfileSecurityPolicy
                return ManagedProfileSecurityPolicyProvider(toggle)
            }
        }
    }
}
