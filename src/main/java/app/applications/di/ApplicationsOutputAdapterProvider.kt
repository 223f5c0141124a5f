package app.applications.di

import api.ApkInstallationApi
import api.PackagesApi
import app.management.ApplicationsPort
import app.management.PackageNamesProvider
import events.DownloadEventBus
import pl.solberia.mimetec.app.di.MiscServiceProvider2
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import usecases.UninstallApplication
import usecases.UpdateStatusAfterAppInstalled
import usecases.UpdateStatusAfterReport

/**
 * Each call to get() builds a new adapter and calls get() on every provider except the three that
 * are passed on wrapped.
 */
class ApplicationsOutputAdapterProvider(
  val module: InstalledAppsModule,
  val applicationsPortProvider: rb.a_2<ApplicationsPort>,
  packageNameProvider: MiscServiceProvider2,
  val repositoryProvider: rb.a_2<ApplicationsRepository>,
  val packageNamesProviderLazy: rb.a_2<PackageNamesProvider>,
  val uninstallApplicationLazy: rb.a_2<UninstallApplication>,
  val apkInstallationApiLazy: rb.a_2<ApkInstallationApi>,
  val downloadEventBusProvider: rb.a_2<DownloadEventBus>,
  val updateStatusAfterInstalledProvider: rb.a_2<UpdateStatusAfterAppInstalled>,
  val updateStatusAfterReportProvider: rb.a_2<UpdateStatusAfterReport>,
  val packagesApiProvider: rb.a_2<PackagesApi>,
) : rb.a_2<ApplicationsOutputAdapter> {

  /**
   * Re-typed from the constructor argument; its value becomes mdmPackageName for each adapter
   * built.
   */
  val packageNameProvider: rb.a_2<String> = packageNameProvider

  override fun get(): ApplicationsOutputAdapter {
    // For the three providers given to dagger.internal.c_2.a, get() is not called here; they are
    // handed over wrapped.
    return createApplicationsOutputAdapter(
      module = module,
      inputPort = applicationsPortProvider.get(),
      mdmPackageName = packageNameProvider.get(),
      repository = repositoryProvider.get(),
      packageNamesProviderLazy = dagger.internal.c_2.a(packageNamesProviderLazy),
      uninstallApplicationLazy = dagger.internal.c_2.a(uninstallApplicationLazy),
      apkInstallationApiLazy = dagger.internal.c_2.a(apkInstallationApiLazy),
      downloadEventBus = downloadEventBusProvider.get(),
      updateStatusAfterAppInstalled = updateStatusAfterInstalledProvider.get(),
      updateStatusAfterReport = updateStatusAfterReportProvider.get(),
      packagesApi = packagesApiProvider.get(),
    )
  }

  companion object {
    /**
     * Lets Java callers build the adapter directly without a provider instance.
     */
    @JvmStatic
    fun createApplicationsOutputAdapter(
      module: InstalledAppsModule,
      inputPort: ApplicationsPort,
      mdmPackageName: String,
      repository: ApplicationsRepository,
      packageNamesProviderLazy: bb.a_2<PackageNamesProvider>,
      uninstallApplicationLazy: bb.a_2<UninstallApplication>,
      apkInstallationApiLazy: bb.a_2<ApkInstallationApi>,
      downloadEventBus: DownloadEventBus,
      updateStatusAfterAppInstalled: UpdateStatusAfterAppInstalled,
      updateStatusAfterReport: UpdateStatusAfterReport,
      packagesApi: PackagesApi,
    ): ApplicationsOutputAdapter {
      // Arguments are positional, so their order must follow the adapter constructor's parameter
      // order.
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
