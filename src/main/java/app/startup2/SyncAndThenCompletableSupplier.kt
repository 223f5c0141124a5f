package app.startup2

import database.MigrationErrorHandler
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

class SyncAndThenCompletableSupplier(private val owner: AppStartDependencies) : Supplier<CompletableSource> {

    override fun get(): CompletableSource {
        val initializeDatabase = owner.initializeDatabase
        // Initialisation errors go to MigrationErrorHandler; the migrations start only after that step
        // completes.
        return initializeDatabase.databasePort.andThenTask
            .doOnError(MigrationErrorHandler(initializeDatabase))
            .andThen(initializeDatabase.migrateDomain.buildMigrations())
    }
}
