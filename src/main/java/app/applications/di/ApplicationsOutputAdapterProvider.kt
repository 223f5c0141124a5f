/*
 * Builds an ApplicationsOutputAdapter on demand, acting as the ApplicationManager provider and
 * resolving each collaborator from its injected provider. get() fetches most dependencies at once,
 * but wraps three in lazies so they are not created until the adapter first uses them. It then
 * delegates to the static factory, which hands everything to the adapter's constructor.
 */
package app.applications.di

import packages.ApkInstallationApi
import packages.PackagesApi
import app.management.ApplicationManager
import app.management.ManagedDevice as ApplicationsPort
import app.management.ApplicationState as PackageNamesProvider
import filter.NameEventRelay as DownloadEventBus
import pl.solberia.mimetec.app.di.MiscServiceProvider2
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import applications.ApplicationInputs as UninstallApplication
import applications.ApplicationsQuery as UpdateStatusAfterAppInstalled
import applications.ApplicationsCommand as UpdateStatusAfterReport

class ApplicationsOutputAdapterProvider(
  val module: InstalledAppsModule,
  val applicationsPortProvider: javax.inject.Provider<ApplicationsPort>,
  packageNameProvider: MiscServiceProvider2,
  val repositoryProvider: javax.inject.Provider<ApplicationsRepository>,
  val packageNamesProviderLazy: javax.inject.Provider<PackageNamesProvider>,
  val uninstallApplicationLazy: javax.inject.Provider<UninstallApplication>,
  val apkInstallationApiLazy: javax.inject.Provider<ApkInstallationApi>,
  val downloadEventBusProvider: javax.inject.Provider<DownloadEventBus>,
  val updateStatusAfterInstalledProvider: javax.inject.Provider<UpdateStatusAfterAppInstalled>,
  val updateStatusAfterReportProvider: javax.inject.Provider<UpdateStatusAfterReport>,
  val packagesApiProvider: javax.inject.Provider<PackagesApi>,
) : javax.inject.Provider<ApplicationManager> {

  /**
   * Exposes the injected MiscServiceProvider2 as a provider of the string that get() passes as
   * mdmPackageName.
   */
  @Suppress("UNCHECKED_CAST")
  val packageNameProvider: javax.inject.Provider<String> = packageNameProvider as javax.inject.Provider<String>

  /**
   * Each call builds a new adapter and calls get() once on each of the seven other providers, so
   * their own scoping decides whether those instances are shared. Each wrapped provider resolves
   * at most once per adapter, on first access, because every call creates new Lazy wrappers.
   */
  override fun get(): ApplicationsOutputAdapter {
    // For the three providers given to dagger.internal.DoubleCheck.lazy, get() is not called here; they are
    // handed over wrapped.
    return createApplicationsOutputAdapter(
      module = module,
      inputPort = applicationsPortProvider.get(),
      mdmPackageName = packageNameProvider.get(),
      repository = repositoryProvider.get(),
      packageNamesProviderLazy = dagger.internal.DoubleCheck.lazy(packageNamesProviderLazy),
      uninstallApplicationLazy = dagger.internal.DoubleCheck.lazy(uninstallApplicationLazy),
      apkInstallationApiLazy = dagger.internal.DoubleCheck.lazy(apkInstallationApiLazy),
      downloadEventBus = downloadEventBusProvider.get(),
      updateStatusAfterAppInstalled = updateStatusAfterInstalledProvider.get(),
      updateStatusAfterReport = updateStatusAfterReportProvider.get(),
      packagesApi = packagesApiProvider.get(),
    )
  }

  companion object {
    @JvmStatic
    fun createApplicationsOutputAdapter(
      module: InstalledAppsModule,
      inputPort: ApplicationsPort,
      mdmPackageName: String,
      repository: ApplicationsRepository,
      packageNamesProviderLazy: dagger.Lazy<PackageNamesProvider>,
      uninstallApplicationLazy: dagger.Lazy<UninstallApplication>,
      apkInstallationApiLazy: dagger.Lazy<ApkInstallationApi>,
      downloadEventBus: DownloadEventBus,
      updateStatusAfterAppInstalled: UpdateStatusAfterAppInstalled,
      updateStatusAfterReport: UpdateStatusAfterReport,
      packagesApi: PackagesApi,
    ): ApplicationsOutputAdapter {
      // Constructor arguments are positional, so their order must match the adapter's parameter
      // list; the three Lazy values reach the adapter still unresolved.
      val applicationsOutputAdapter = ApplicationsOutputAdapter(
        inputPort,
        mdmPackageName,
        repository,
        packageNamesProviderLazy,
        uninstallApplicationLazy,
        apkInstallationApiLazy,
        downloadEventBus,
        updateStatusAfterAppInstalled,
        updateStatusAfterReport,
        packagesApi,
      )
      return applicationsOutputAdapter
    }
  }
}
