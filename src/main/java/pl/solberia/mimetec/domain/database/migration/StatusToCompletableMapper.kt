/*
 * Maps any status that reaches it to a Completable that marks registration as not enrolled.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.SolberiaStatus

class StatusToCompletableMapper(private val deps: RegistrationMigrationDeps) :
    Function<SolberiaStatus, Completable> {
    /**
     * The status value itself is ignored, because ActivatedStatusFilter has already filtered the
     * stream upstream.
     */
    override fun apply(status: SolberiaStatus): Completable =
        Completable.fromAction(SwitchableAction(0, deps))
}
