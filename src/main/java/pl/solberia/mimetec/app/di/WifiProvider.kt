/*
 * Assembles a WifiProfileApply on each get() from five dependencies. The WifiRepository and
 * ProfileApi are cast from concrete providers, while the WifiProfileRepository,
 * LegacyCertificateApi and Cipher2 come from typed providers.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.wifi.WifiProfileRepository
import pl.solberia.mimetec.domain.wifi.WifiProfileApply
import app.wifi3.WifiRepository
import app.repository.ProfileApi
import app.certificates.LegacyCertificateApi
import app.devicecontrol.Cipher2

public class WifiProvider(
  public val module: ProviderStub,
  public val wifiApiProvider: WifiApiProvider,
  public val wifiProfileRepoProvider: javax.inject.Provider<WifiProfileRepository>,
  public val deviceManagementDaoProvider: DeviceManagementDaoProvider,
  public val certificateMapperProvider: javax.inject.Provider<LegacyCertificateApi>,
  public val base64ApiProvider: javax.inject.Provider<Cipher2>,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    // This cast, and the ProfileApi cast below, throw ClassCastException if those provider classes
    // produce other types.
    val repository = wifiApiProvider.get() as WifiRepository
    val repository1 = wifiProfileRepoProvider.get()
    val remoteDao = deviceManagementDaoProvider.get() as ProfileApi
    val api = certificateMapperProvider.get()
    val api1 = base64ApiProvider.get()
    
    // Argument order follows the WifiProfileApply constructor: both repositories first, then the
    // profile API, certificate API and cipher.
    return WifiProfileApply(repository, repository1, remoteDao, api, api1)
  }
}
