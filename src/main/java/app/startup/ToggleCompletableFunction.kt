/*
 * Maps a Boolean flag to the startup Completable. false yields a Completable that completes
 * immediately. true yields a sequence: emit activation status, handle a pending deactivation, run
 * AppStartupAction, check deactivation, then switch MTP.
 */
package app.startup

import app.startup2.DeactivationCheckSupplier
import app.startup2.ErrorLogConsumer
import app.startup2.StartupRunnable
import app.startup2.StopRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.kiosk.settings.DispatchRunnable
import pl.solberia.mimetec.domain.mtp.MtpSwitchSupplier

class ToggleCompletableFunction(
    val solberia: Solberia
) : Function<Any, Completable> {

    override fun apply(shouldStart: Any): Completable {
        val app = Solberia.instance
        val start = shouldStart as Boolean

        return if (!start) Completable.complete()
        else {
            // Each step starts only after the previous one completes, so AppStartupAction runs
            // after any pending-deactivation recovery. An error before the deactivation check ends
            // the whole chain.
            Completable.fromAction(DispatchRunnable(1, solberia.repository.emitActivationStatusOnAppStarted))
                .andThen(Completable.defer(DispatchSupplier(0, solberia)))
                .andThen(Completable.fromAction(AppStartupAction(solberia)))
                .andThen(
                    Completable.defer(DeactivationCheckSupplier(solberia.repository))
                        .doOnComplete(StartupRunnable(0, solberia.repository))
                        .doOnError(ErrorLogConsumer(solberia.repository))
                        .onErrorComplete()
                )
                .andThen(Completable.defer(MtpSwitchSupplier(1, solberia.repository))
                    .doOnComplete(StopRunnable(solberia.repository))
                )
        }
    }
}
