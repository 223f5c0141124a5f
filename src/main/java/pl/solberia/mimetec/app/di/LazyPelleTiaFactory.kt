/*
 * Builds a ReactionDispatcher in which five action handlers (wipe, deactivate, PelleTia, Wi-Fi off
 * and Bluetooth off) are deferred, while the notifier and the deactivation controller are fetched
 * at once. Each deferred handler is wrapped by Dagger's DoubleCheck.lazy, which calls its provider
 * at most once, on first access, and caches the result. It is then converted with toLazy before
 * being passed to the dispatcher.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.DeactivationController
import app.fenbenia.BluetoothApiHolder
import app.fenbenia.DeactivateHolder
import app.fenbenia.PelleTiaReactor
import app.fenbenia.ReactionDispatcher
import app.fenbenia.WifiController
import app.fenbenia.WipeHolder

@Suppress("UNCHECKED_CAST")
class LazyPelleTiaFactory(
  val module: MtpModule,
  val wipeLazyProvider: javax.inject.Provider<WipeHolder>,
  val deactivateLazyProvider: javax.inject.Provider<DeactivateHolder>,
  val pelleTiaLazyProvider: javax.inject.Provider<PelleTiaReactor>,
  val wifiOffLazyProvider: javax.inject.Provider<WifiController>,
  val bluetoothOffLazyProvider: javax.inject.Provider<BluetoothApiHolder>,
  notificationApiProvider: PasswordNotifierFactory,
  val configRepoProvider: javax.inject.Provider<DeactivationController>
) : javax.inject.Provider<Any> {

  /**
   * This unchecked cast does not check the element type; a mismatch fails only when get() reads
   * the notifier.
   */
  val notificationApiProvider: javax.inject.Provider<PasswordNotifier> =
      notificationApiProvider as javax.inject.Provider<PasswordNotifier>

  override fun get(): Any {
    // Creating these lazies does not call the providers, so a dispatcher never builds a handler it
    // does not use. Each get() makes new lazies, so each dispatcher has its own cache.
    val wipeLazy = dagger.internal.DoubleCheck.lazy(wipeLazyProvider)
    val deactivateLazy = dagger.internal.DoubleCheck.lazy(deactivateLazyProvider)
    val pelleTiaLazy = dagger.internal.DoubleCheck.lazy(pelleTiaLazyProvider)
    val wifiOffLazy = dagger.internal.DoubleCheck.lazy(wifiOffLazyProvider)
    val bluetoothOffLazy = dagger.internal.DoubleCheck.lazy(bluetoothOffLazyProvider)
    // Unlike the handlers above, these two are resolved eagerly on every get().
    val notificationApi = notificationApiProvider.get()
    val configRepo = configRepoProvider.get()
    return ReactionDispatcher(
        wipeLazy.toLazy(),
        deactivateLazy.toLazy(),
        pelleTiaLazy.toLazy(),
        wifiOffLazy.toLazy(),
        bluetoothOffLazy.toLazy(),
        notificationApi,
        configRepo
    )
  }
}
