/*
 * Builds a lazy migration for one KioskData. A Single computes element lists through
 * KioskAppsCallable variant 0, and KioskUpdateCompletableMapper then saves a rebuilt copy of that
 * same KioskData.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement

class KioskDataCompletableMapper(val deps: KioskMigrationDependencies) :
    Function<KioskData, Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(kioskData: KioskData): Completable {
        // SingleFromCallable defers selectItems until subscription. If it returns null, the Single
        // fails with a NullPointerException.
        val migrationValue = (KioskAppsCallable(0, deps, kioskData) as Callable<List<List<List<KioskElement?>>>>)
            .run { SingleFromCallable(this) }

        val migrationCompletable = KioskUpdateCompletableMapper(
            deps,
            kioskData
        )

        // The saving Completable is created only after the Single succeeds, so an error from
        // selectItems skips the save.
        return SingleFlatMapCompletable(migrationValue, migrationCompletable)
    }
}
