package database

import io.reactivex.rxjava3.functions.Consumer as g_2

class MigrationErrorHandler<T : Any>(private val deps: MigrationDeps) : g_2<T> {
    /**
     * The error value is ignored; every failure reports onMigrationFailed to the credentials
     * repository.
     */
    override fun accept(error: T) {
        deps.credentialsRepo.onMigrationFailed()
    }
}
