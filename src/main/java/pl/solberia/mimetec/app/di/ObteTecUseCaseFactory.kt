/*
 * Supplies an UpdateFromApkWithoutInteraction, imported under the alias DefaultUpdateSource, by
 * reading each of eight providers and passing the values to its constructor. Each get call builds
 * a new instance and reads every provider again.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.management.AppLogger
import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.obtetec.UpdateFromApkWithoutInteraction as DefaultUpdateSource
import pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler
import pl.solberia.mimetec.domain.obtetec.UpdateDownloader

class ObteTecUseCaseFactory(val module: EmptyAppModule2, val updateDownloader: Provider<UpdateDownloader>, val applicationsPort: Provider<ApplicationManager>, val notificationApi: Provider<PasswordNotifier>, val packageName: Provider<String>, val onMdmUpdated: Provider<OnMdmUpdatedHandler>, val logger: Provider<AppLogger>, val allowAppInstallation: Provider<ApplicationStatusProvider>, val restoreAppInstallationPolicies: Provider<AppInstallationPolicyRestorer>) : Provider<DefaultUpdateSource> {
    override fun get(): DefaultUpdateSource {
        // packageName is a Provider<String>, so its value is fetched on each call like the others
        // rather than held as a constant.
        return DefaultUpdateSource(updateDownloader.get(), applicationsPort.get(), notificationApi.get(), packageName.get(), onMdmUpdated.get(), logger.get(), allowAppInstallation.get(), restoreAppInstallationPolicies.get())
    }
}
