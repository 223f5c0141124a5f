/*
 * Receives the element lists computed from oldData and returns a Completable that runs
 * KioskUpdateTask when subscribed. Because oldData is fixed in the constructor, each mapper serves
 * exactly one KioskData.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement

class KioskUpdateCompletableMapper(
    val deps: KioskMigrationDependencies,
    val oldData: KioskData
) :
    Function<List<List<List<KioskElement?>>>, Completable> {
    override fun apply(additionalApps: List<List<List<KioskElement?>>>) = KioskUpdateTask(
        deps,
        oldData,
        additionalApps
    ).run { CompletableFromAction(this) }
}
