/*
 * Builds a DeviceCertificateStore from device policy objects, a certificate factory, a loaded key
 * store and VersionApi. Every get() resolves all five providers and loads the store again.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import certstore.DeviceCertificateStore
import java.security.KeyStore
import java.security.cert.CertificateFactory
import app.services.VersionApi
import javax.inject.Provider
import security.keystore.KeyStoreProvider

class DeviceKeystoreProvider(
  val module: KioskModule,
  val devicePolicyManagerProvider: ManagerFactory2,
  val componentNameProvider: AdminFactory2,
  val certificateFactoryProvider: Provider<CertificateFactory>,
  val keystoreLoaderProvider: Provider<KeyStoreProvider>,
  val versionApiProvider: Provider<VersionApi>,
) : Provider<Any> {
  override fun get(): Any {
    val manager = devicePolicyManagerProvider.get()
    val name = componentNameProvider.get()
    val factory = certificateFactoryProvider.get()
    val keystoreLoader = keystoreLoaderProvider.get()
    val versionApi = versionApiProvider.get()
    // Requests a fresh, unloaded PKCS12 KeyStore from the security provider registered as BC; if
    // that provider is not installed, getInstance throws NoSuchProviderException.
    val instance = KeyStore.getInstance("PKCS12", "BC")
    val store = keystoreLoader.load()
    return DeviceCertificateStore(manager, name, factory, instance, store, versionApi)
  }
}
