/*
 * Builds a new EnrollDeviceInfo on each get() call from five collaborators: an AdminApi, a
 * DeviceInfoSource, a SoftwareInfoApi, a KnoxFacade and an ErrorLog. Two of them come from
 * concrete provider classes stored as Provider fields, and the other three come from injected
 * Provider interfaces.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.transfer.ErrorLog
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.EnrollDeviceInfo
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import javax.inject.Provider

class EnrollUseCaseProvider(
  val module: ModuleMarker,
  val adminApiProvider: Provider<AdminApi>,
  hardwareApiProvider: DeviceInfoSourceProvider,
  softwareApiProvider: SoftwareInfoApiProvider,
  val knoxApiProvider: Provider<KnoxFacade>,
  val enrollLogsLocalDaoProvider: Provider<ErrorLog>,
  ) : Provider<EnrollDeviceInfo> {
  /**
   * Concrete provider classes are stored as Provider fields, so they must supply DeviceInfoSource and
   * SoftwareInfoApi.
   */
  val hardwareApiProvider: Provider<DeviceInfoSource> = hardwareApiProvider
  val softwareApiProvider: Provider<SoftwareInfoApi> = softwareApiProvider

  override fun get(): EnrollDeviceInfo {
    val adminApi = adminApiProvider.get()
    // hardwareApi and softwareApi are read through the Provider-typed fields set from the concrete
    // provider classes.
    val hardwareApi = hardwareApiProvider.get()
    val softwareApi = softwareApiProvider.get()
    val knoxApi = knoxApiProvider.get()
    val enrollLogsLocalDao = enrollLogsLocalDaoProvider.get()
    // Values are passed in the same order they were fetched, which matches the EnrollDeviceInfo
    // parameter order.
    val enrollDeviceInfo = EnrollDeviceInfo(adminApi, hardwareApi,
        softwareApi, knoxApi, enrollLogsLocalDao)
    return enrollDeviceInfo
  }
}
