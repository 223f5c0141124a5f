package pl.solberia.mimetec.core.database.domain.migration

class CompletableMapper(val host: DatabaseContentMigration1) : fb.o_2<String, eb.a_2> {

    /**
     * Each code becomes MigrationRunnable kind 0, which saves it through the host's DAO.
     */
    override fun apply(code: String): eb.a_2 {
        return io.reactivex.rxjava3.internal.operators.completable.f_2(
            MigrationRunnable(
                0,
                host,
                code,
            ),
        )
    }
}
