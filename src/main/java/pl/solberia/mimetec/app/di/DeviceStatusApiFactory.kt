/*
 * Assembles a DeviceStatusReader from thirteen collaborators, each taken from its own Provider
 * when get() runs, so one get() call resolves all thirteen providers and builds a fresh reader.
 */
package pl.solberia.mimetec.app.di

import authdata.DeviceFeatureChecker
import app.devicecontrol.ApkInfoApi
import app.devicecontrol.DateTimeFormatter
import devicecontrol.NetworkInfoProvider as NetworkInfo2
import app.enroll.EnrollDataSource
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import app.restriction.settings.ProviderSnapshot
import device.security.SecurityPatchSource
import device.status.DeviceStatusReader
import systemupdate.SystemUpdateApi
import app.wifi3.WifiRepository

/**
 * Being internal, this class can be created only from within the same Kotlin module; its providers
 * are declared in the same order in which get() passes their values on.
 */
internal class DeviceStatusApiFactory(
  public val module: EmptyDiHolder2,
  public val hardwareApiProvider: Provider<DeviceInfoSource>,
  public val softwareApiProvider: Provider<SoftwareInfoApi>,
  public val knoxSupportInfoApiProvider: Provider<ProviderSnapshot>,
  public val networkApiProvider: Provider<NetworkInfo2>,
  public val apkInfoApiProvider: Provider<ApkInfoApi>,
  public val batteryApiProvider: Provider<EnrollDataSource>,
  public val securityPatchDateProvider: Provider<SecurityPatchSource>,
  public val afwSupportApiProvider: Provider<DeviceFeatureChecker>,
  public val deviceUidProvider: Provider<DeviceIdProvider>,
  public val adminApiProvider: Provider<AdminApi>,
  public val wifiApiProvider: Provider<WifiRepository>,
  public val calendarApiProvider: Provider<DateTimeFormatter>,
  public val systemUpdatePolicyApiProvider: Provider<SystemUpdateApi>,
) : Provider<DeviceStatusReader> {
  /**
   * Values are passed positionally in the order the DeviceStatusReader constructor declares them;
   * for example, networkApiProvider supplies the fourth argument and systemUpdatePolicyApiProvider
   * the thirteenth, so adding a parameter means inserting its get() at the matching position.
   */
  public override fun `get`(): DeviceStatusReader = DeviceStatusReader(
      hardwareApiProvider.get(), softwareApiProvider.get(), knoxSupportInfoApiProvider.get(),
      networkApiProvider.get(), apkInfoApiProvider.get(), batteryApiProvider.get(),
      securityPatchDateProvider.get(), afwSupportApiProvider.get(), deviceUidProvider.get(),
      adminApiProvider.get(), wifiApiProvider.get(), calendarApiProvider.get(),
      systemUpdatePolicyApiProvider.get())
}
