package pl.solberia.mimetec.core.database.domain.migration

class LazyMigrationSupplier(
    val owner: MigrateDatabaseContent,
    val nextStep: Int,
    val migrate: () -> eb.a_2,
) : fb.q_2<eb.a_2> {

    override fun get(): eb.a_2 {
        val dao = owner.dao
        // The check runs on each get. When nextStep is inactive, migrate is never called.
        return if (dao.isActive(nextStep).not()) {
            io.reactivex.rxjava3.internal.operators.completable.d_2.c
        } else {
            migrate().l(DelegatedCallRunnable(owner, nextStep))
        }
    }
}
