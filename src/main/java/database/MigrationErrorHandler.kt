package database

import io.reactivex.rxjava3.functions.Consumer

class MigrationErrorHandler<T : Any>(private val deps: MigrationDeps) : Consumer<T> {
    /**
     * The error value is ignored; every failure has the credentials repository write its
     * credentials back to every store (syncCredentials).
     */
    override fun accept(error: T) {
        deps.credentialsRepo.syncCredentials()
    }
}
