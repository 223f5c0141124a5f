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
  val wipeLazyProvider: rb.a_2<WipeHolder>,
  val deactivateLazyProvider: rb.a_2<DeactivateHolder>,
  val pelleTiaLazyProvider: rb.a_2<PelleTiaReactor>,
  val wifiOffLazyProvider: rb.a_2<WifiController>,
  val bluetoothOffLazyProvider: rb.a_2<BluetoothApiHolder>,
  notificationApiProvider: PasswordNotifierFactory,
  val configRepoProvider: rb.a_2<DeactivationController>
) : rb.a_2<Any> {

  val notificationApiProvider: rb.a_2<PasswordNotifier> =
      notificationApiProvider as rb.a_2<PasswordNotifier>

  /**
   * Builds a new ReactionDispatcher on each call.
   */
  override fun get(): Any {
    // The five reactor providers are wrapped and passed on rather than resolved here; only the
    // notifier and config repository are fetched now.
    val wipeLazy = dagger.internal.c_2.a(wipeLazyProvider)
    val deactivateLazy = dagger.internal.c_2.a(deactivateLazyProvider)
    val pelleTiaLazy = dagger.internal.c_2.a(pelleTiaLazyProvider)
    val wifiOffLazy = dagger.internal.c_2.a(wifiOffLazyProvider)
    val bluetoothOffLazy = dagger.internal.c_2.a(bluetoothOffLazyProvider)
    val notificationApi = notificationApiProvider.get()
    val configRepo = configRepoProvider.get()
    // The wrapped reactors go first, in constructor order, then the notifier and config
    // repository.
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
