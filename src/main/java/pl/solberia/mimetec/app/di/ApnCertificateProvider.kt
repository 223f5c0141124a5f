/*
 * Acts as a single javax.inject.Provider that serves two unrelated objects, selected by the
 * variant fixed at construction. Its three untyped providers are read in order and cast to the
 * types the chosen branch expects. Each variant must therefore be wired with providers of matching
 * types, or get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateManager
import pl.solberia.mimetec.domain.apn.ApnApplyDependencies
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler
import pl.solberia.mimetec.domain.apn.VersionApiHolder
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileDel
import app.repository.ProfileRepository
import app.services.VersionApi
import app.task.component.TaskComponent

// Builds one of two objects, chosen by [variant].
class ApnCertificateProvider(
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val variant: Int,
) : javax.inject.Provider<Any> {

    /**
     * Variant 0 builds ApnApplyDependencies. Any other variant builds
     * ValvoRioProfileDel.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                val databasePort = firstProvider.get() as TaskComponent
                val apnApi = secondProvider.get() as ApnRemovalHandler
                val versionApi = thirdProvider.get() as VersionApi
                // The VersionApi is wrapped in a VersionApiHolder before it is passed on, rather
                // than handed over directly.
                ApnApplyDependencies(databasePort, apnApi, VersionApiHolder(versionApi))
            }
            else -> {
                val certificatePort = firstProvider.get() as CertificateManager
                val profileDao = secondProvider.get() as ProfileRepository
                val hookExecutor = thirdProvider.get() as HookExecutor
                // The constructor takes the profile repository before the certificate manager,
                // which is the reverse of the order in which the providers are read.
                ValvoRioProfileDel(profileDao, certificatePort, hookExecutor)
            }
        }
    }

}
