/*
 * Kind 0 removes the saved configuration for an ssid and first waits for Wi-Fi to be on when it is
 * off. Other kinds check installed packages against a list. Each branch builds its Completable
 * from state read when get is called.
 */
package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.mtp.AppInstallMapper
import pl.solberia.mimetec.domain.mtp.InstalledPackagesCallable
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker

class WifiConnectSupplier(private val kind: Int,
                          private val controller: Any,
                          private val ssid: Any?) : Supplier<Completable> {
  override fun get(): Completable {
    when(kind) {
      0 -> return with(controller as WifiService) {
        val networkSsid = ssid as String
        if (wifiManager.isWifiEnabled) {
          // A null lookup gives an empty Maybe, so flatMapCompletable completes without calling
          // RemoveConfiguredWifiFunction, and any error goes to RemoveWifiBySsidErrorMapper.
          Maybe.fromCallable(FindNetworkBySsidCall(this, networkSsid))
              .flatMapCompletable(RemoveConfiguredWifiFunction(this))
              .onErrorResumeNext(RemoveWifiBySsidErrorMapper)
        } else {
          // wifi has to be enabled before the network can be looked up
          waitForWifiEnabled().andThen(
              Maybe.fromCallable(FindNetworkBySsidCall(this, networkSsid))
                  .flatMapCompletable(RemoveConfiguredWifiFunction(this))
                  .onErrorResumeNext(RemoveWifiBySsidErrorMapper))
              .doOnEvent(ResetOnErrorHandler(this))
        }
      }
      else -> return with(controller as MtpPackageChecker) {
        @Suppress("UNCHECKED_CAST")
        val packageNames = ssid as List<String>
        if (databasePort.logger.isEnabled()) {
          Maybe.fromCallable(InstalledPackagesCallable(this))
              .flatMapCompletable(AppInstallMapper(this, packageNames))
        } else {
          // With logging disabled, nothing is checked and the Completable completes at once.
          Completable.complete()
        }
      }
    }
  }
}
