package pl.solberia.mimetec.core.database.domain.migration

import io.realm.kotlin.delete

object DeleteContactRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Deletes every LegacyFlagPair row inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        invoke.delete<migration.LegacyFlagPair>()
    }
}
