/*
 * Maps caseId to one of four results, all built from a single provider. Case 0 passes the
 * dependency through, case 1 wraps it in a ContactsFileHelper, and case 2 derives a child
 * LoggerConfig. Every other value builds a CoreSecurityPolicyProvider.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import app.security.policy.AndroidSecurityPolicyApi
import app.services.FileStorage
import contacts.ContactsFileHelper
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand2
import pl.solberia.mimetec.domain.policy.apply.security.provider.CoreSecurityPolicyProvider

class CertificatesAndAdminFactory(
    val source: Any,
    val dependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                dependency.get() as AddWorkAccountCommand2
            }
            1 -> {
                ContactsFileHelper(dependency.get() as FileStorage)
            }
            // Only this case reads source, which must then be an EmptyModule3 or the cast throws.
            2 -> {
                createChildConfig(
                    source as EmptyModule3,
                    dependency.get() as LoggerConfig,
                )
            }
            else -> {
                CoreSecurityPolicyProvider(dependency.get() as AndroidSecurityPolicyApi)
            }
        }

    companion object {
        /**
         * The module parameter is not read. The child config comes from buildLoggerConfig, given
         * the parent and a CertificatesConfigLambda that wraps that same parent.
         */
        @JvmStatic
        fun createChildConfig(
            module: EmptyModule3,
            parent: LoggerConfig,
        ): LoggerConfig {
            val provider = CertificatesConfigLambda(parent)

            return buildLoggerConfig(parent, provider)
        }
    }
}
