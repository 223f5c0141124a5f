package pl.solberia.mimetec.core.database.domain.migration

import io.realm.kotlin.delete

object DeleteStateRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Deletes every MeasureRecord row inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        invoke.delete<migration.MeasureRecord>()
    }
}
