/*
 * Builds either a certificate-profile editing command or an update-strategy holder, depending on
 * providerIndex. Index 0 resolves a CertificateManager, a ProfileRepository and a HookExecutor
 * into CertificateProfileEdit. Any other index feeds a repository holder and two update sources
 * into UpdateStrategies. The meaning of the three dependency providers depends on the index, so
 * the providers must match the branch that will be taken.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateManager
import app.certificates.di.CertificateModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileEdit
import pl.solberia.mimetec.domain.obtetec.UpdateFromApkWithoutInteraction as DefaultUpdateSource
import pl.solberia.mimetec.domain.obtetec.NotificationUpdateSource
import pl.solberia.mimetec.domain.obtetec.UpdateStrategies
import app.repository.ProfileRepository

// providerIndex selects which dependency this provider builds.
class CertificateAndUpdateProvider(val module: Any, val firstDependency: Provider<*>, val secondDependency: Provider<*>, val thirdDependency: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
			0 -> {
				module as CertificateModule
				val certificatePort = firstDependency.get() as CertificateManager
				val profileDao = secondDependency.get() as ProfileRepository
				val hookExecutor = thirdDependency.get() as HookExecutor
				// The constructor takes the repository first and the certificate manager second,
				// the reverse of the order in which the providers are read.
				CertificateProfileEdit(profileDao, certificatePort, hookExecutor)
			}
			else -> {
				module as EmptyAppModule2
				UpdateStrategies(firstDependency.get() as SolberiaRepositoryHolder, secondDependency.get() as DefaultUpdateSource, thirdDependency.get() as NotificationUpdateSource)
			}
		}
}
