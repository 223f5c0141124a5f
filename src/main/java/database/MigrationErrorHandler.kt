package database

import io.reactivex.rxjava3.functions.Consumer as g_2

class MigrationErrorHandler<T : Any>(private val deps: MigrationDeps) : g_2<T> {
    /**
     * The error value is ignored; every failure has the credentials repository write its
     * credentials back to every store (syncCredentials).
     */
    override fun accept(error: T) {
        deps.credentialsRepo.syncCredentials()
    }
}
