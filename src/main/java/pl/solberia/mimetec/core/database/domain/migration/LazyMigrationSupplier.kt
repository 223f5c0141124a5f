/*
 * Decides at each get call whether a migration step runs: an inactive step yields an empty
 * Completable, and an active step runs migrate and then DelegatedCallRunnable for the same step.
 */
package pl.solberia.mimetec.core.database.domain.migration

class LazyMigrationSupplier(
    val owner: MigrateDatabaseContent,
    val nextStep: Int,
    val migrate: () -> io.reactivex.rxjava3.core.Completable,
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {

    override fun get(): io.reactivex.rxjava3.core.Completable {
        val dao = owner.dao
        return if (dao.isActive(nextStep).not()) {
            io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        } else {
            // doOnComplete runs the follow-up only after migrate completes successfully, not after
            // an error.
            migrate().doOnComplete(DelegatedCallRunnable(owner, nextStep))
        }
    }
}
