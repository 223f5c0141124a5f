package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.database.domain.migration.SwitchCallable
import pl.solberia.mimetec.domain.database.migration.KioskDataCompletableMapper
import pl.solberia.mimetec.domain.database.migration.KioskMigrationDependencies
import pl.solberia.mimetec.domain.kiosk.KioskData

/**
 * Kind 1 (database migration 5) rebuilds the stored kiosk data's screens from its app list; with no
 * kiosk data stored it completes at once.
 */
class UnSuspendSwitchSupplier(private val kind: Int, private val owner: Any) : Supplier<CompletableSource> {
    override fun get(): CompletableSource = when (kind) {
        1 -> {
            val deps = owner as KioskMigrationDependencies
            @Suppress("UNCHECKED_CAST")
            Maybe.fromCallable(SwitchCallable(1, deps) as Callable<KioskData>)
                .flatMapCompletable(KioskDataCompletableMapper(deps))
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
