/*
 * Builds the Completable for one of two flows, chosen by kind. For kind 0 it sets up an
 * application install. An app from a file loads its record and hands it to the install mapper. A
 * store app first checks that the Play Store is available, then emits an event to open the store
 * page. Any other kind adds a Wi-Fi configuration through the guarded controller. Because the
 * result type is Any, callers must cast it.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import app.wifi.QGuardedWifiController
import pl.solberia.mimetec.app.ui.applications.DomainApplyMapper as InstallFromFileFunction
import pl.solberia.mimetec.app.ui.applications.ErrorEventConsumer as InstallErrorConsumer

/**
 * Supplier that builds one of several results, chosen by [kind], from the two given arguments.
 */
class CompletableSupplier(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?
) : Supplier<Any> {
    override fun get(): Any = when (kind) {
        0 -> run {
            val data = arg0 as ApplicationViewDto
            val viewModel = arg1 as ApplicationsViewModel
            // The record lookup is wrapped in SingleFromCallable, so it runs at subscription time,
            // not when get is called.
            if (data.fromFile) {
                with(viewModel) {
                    SingleFlatMapCompletable(
                            SingleFromCallable(RestrictionCallable(0, this, data)),
                            InstallFromFileFunction<Any, Completable>(this))
                        .doOnError(InstallErrorConsumer(this))
                }
            } else {
                // CompletableDefer repeats the availability check on every subscription. doOnError
                // only reports the error and passes it on, so the store event is emitted only when
                // the check completes.
                CompletableDefer(PlayStoreCheckSupplier(viewModel))
                    .doOnError(PlayStoreErrorConsumer(viewModel))
                    .andThen(CompletableFromAction(ErrorHandlerRunnable(0, viewModel, data)))
            }
        }
        else -> run {
            val controller = arg0 as QGuardedWifiController
            val configuration = arg1 as WifiConfigurationData
            // Whatever addGuarded returns is passed back unchanged as the supplied value.
            QGuardedWifiController.addGuarded(controller, configuration)
        }
    }
}
