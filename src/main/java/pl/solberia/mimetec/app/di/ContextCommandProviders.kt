/*
 * Returns one of four objects, chosen by switchId, from a single provider. These are a
 * ContextHolder around a Context for 0, a null-checked PostPartedBackupCommand for 1, an
 * ApkUpdateLogger for 2, and an AccountsAndSimPolicyProvider for any other id. Each get() call
 * reads the provider again, and the wrapping branches build a new wrapper every time.
 */
package pl.solberia.mimetec.app.di

import mdm.adapter.ContextHolder
import android.content.Context
import app.config.LoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.ApkUpdateLogger
import pl.solberia.mimetec.domain.backup.PostPartedBackupCommand
import pl.solberia.mimetec.domain.policy.apply.security.provider.AccountsAndSimPolicyProvider
import app.security.policy.DeviceOwnerSecurityPolicy

class ContextCommandProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                ContextHolder(provider.get() as Context)
            }

            1 -> {
                // A null from the provider is rejected with a NullPointerException instead of
                // being returned.
                val cmd = provider.get() as PostPartedBackupCommand?
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                cmd
            }

            2 -> {
                ApkUpdateLogger(provider.get() as LoggerConfig)
            }
            else -> {
                AccountsAndSimPolicyProvider(provider.get() as DeviceOwnerSecurityPolicy)
            }
        }
    }

}
