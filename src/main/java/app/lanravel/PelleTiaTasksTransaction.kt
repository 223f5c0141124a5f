package app.lanravel

import io.realm.Realm
import io.realm.RealmList

/** Stores the lost mode types of the repository's current entries under id -1. */
internal class PelleTiaTasksTransaction(
    private val repository: PelleTiaRepository,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val data: Long? = -1L
        // Stores enum names in entries order; PelleTiaMapper reads them back with valueOf, so a
        // renamed type fails.
        val types = repository.entries.toList().map { pelleTia -> pelleTia.type.name }
        realm.insertOrUpdate(PelleTiaEntity(data, RealmList(*types.toTypedArray())))
    }
}
