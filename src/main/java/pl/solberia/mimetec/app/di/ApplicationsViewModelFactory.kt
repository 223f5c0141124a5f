/*
 * Assembles an ApplicationsViewModel from eight dependencies, asking every provider for a value on
 * each get() call. Most constructor arguments are concrete provider classes that are stored as
 * javax.inject.Provider fields typed with the value they yield, so get() reads typed values
 * without casts. installFromServer is the one field that needs an explicit cast when it is
 * assigned.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import app.connectivity3.ConnectivityChecker
import credentials.CredentialsRepository2
import app.devicecontrol.FileProvider2
import javax.inject.Provider
import app.management.ApplicationManager
import pl.solberia.mimetec.app.ui.applications.ApplicationsViewModel
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import rx.scheduler.SchedulerProvider

internal class ApplicationsViewModelFactory(
    val module: AppModule,
    applicationsPort: ApplicationsPortProvider,
    credentialsRepo: CredentialsRepoProvider,
    netCheck: NetCheckProvider,
    installFromServer: InstallApplicationFromServerProvider,
    val scheduler: Provider<SchedulerProvider>,
    applicationsFiles: ApplicationsFilesApiProvider,
    allowAppInstallation: AllowAppInstallationProvider,
    restoreAppInstallationPolicies: RestoreAppInstallationPoliciesProvider
) : Provider<Any> {
  val applicationsPort: Provider<ApplicationManager> = applicationsPort
  val credentialsRepo: Provider<CredentialsRepository2> = credentialsRepo
  val netCheck: Provider<ConnectivityChecker> = netCheck
  /**
   * The cast checks only that the object is a javax.inject.Provider. The InstallAppCoordinator
   * type argument is erased and is not verified when the factory is constructed.
   */
  val installFromServer: Provider<InstallAppCoordinator> = installFromServer as javax.inject.Provider<pl.solberia.mimetec.domain.application.InstallAppCoordinator>
  val applicationsFiles: Provider<FileProvider2> = applicationsFiles
  val allowAppInstallation: Provider<ApplicationStatusProvider> = allowAppInstallation
  val restoreAppInstallationPolicies: Provider<AppInstallationPolicyRestorer> = restoreAppInstallationPolicies

  /**
   * Every call builds a new ViewModel, and the dependencies are fetched in the same order the
   * ViewModel constructor takes them, so adding a parameter means adding a fetch here in matching
   * position.
   */
  override fun get(): Any {
    val applicationsVM: ApplicationManager = applicationsPort.get()
    val credentialsVM: CredentialsRepository2 = credentialsRepo.get()
    val netCheckVM: ConnectivityChecker = netCheck.get()
    val installFromServerVM: InstallAppCoordinator = installFromServer.get()
    val schedulerVM: SchedulerProvider = scheduler.get()
    val applicationsFilesVM: FileProvider2 = applicationsFiles.get()
    val allowAppInstallationPolicy: ApplicationStatusProvider = allowAppInstallation.get()
    // This local shares its name with the property. From here to the end of get(), the name means
    // the fetched restorer, not its provider.
    val restoreAppInstallationPolicies: AppInstallationPolicyRestorer = restoreAppInstallationPolicies.get()
    return ApplicationsViewModel(applicationsVM, credentialsVM, netCheckVM, installFromServerVM, schedulerVM, applicationsFilesVM, allowAppInstallationPolicy, restoreAppInstallationPolicies)
  }
}
