package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.kiosk.KioskData

/**
 * Turns the selected app list into a Completable that saves the rebuilt kiosk data on
 * subscription, not during apply.
 */
class KioskUpdateCompletableMapper(
    val deps: KioskMigrationDependencies,
    val oldData: KioskData
) :
    Function<List<String>, Completable> {
    override fun apply(additionalApps: List<String>) = KioskUpdateTask(
        deps,
        oldData,
        additionalApps
    ).run { CompletableFromAction(this) }
}
