/*
 * Maps the first activated status to two tasks merged with delayed errors, so a failure in one
 * does not cancel the other and surfaces only after both finish. The kiosk task reads kiosk data
 * and keeps it only if it contains the removed package and passes KioskEnabledFilter. It then
 * hands the data to KioskChangedConsumer and discards the value. The uninstall task is deferred,
 * so UninstallCompletableSupplier builds its steps only on subscription.
 */
package app.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.database.domain.migration.ReadKioskListCallable as SeLinuxCheck
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.kiosk.KioskChangedConsumer
import pl.solberia.mimetec.domain.kiosk.KioskContainsPackageFilter
import pl.solberia.mimetec.domain.kiosk.KioskEnabledFilter

internal class StatusToUninstallCompletable(private val packageName: String,
                                            private val controller: AppUninstallController,
                                            private val enabled: Boolean) : Function<SolberiaStatus, Completable> {

    /**
     * The status value is unused; only its arrival starts the work.
     */
    override fun apply(solberiaStatus: SolberiaStatus): Completable =
        Completable.mergeArrayDelayError(
            MaybeIgnoreElementCompletable(
                io.reactivex.rxjava3.internal.operators.maybe.MaybePeek(
                    MaybeFilter(
                        MaybeFilter(MaybeFromCallable(SeLinuxCheck(1, controller.onAppUninstalledInKiosk) as java.util.concurrent.Callable<pl.solberia.mimetec.domain.kiosk.KioskData>),
                            KioskContainsPackageFilter(packageName)),
                        KioskEnabledFilter
                    ),
                    io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), KioskChangedConsumer(controller.onAppUninstalledInKiosk),
                    Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
            ),
            CompletableDefer(UninstallCompletableSupplier(packageName, controller, enabled))
        )
}
