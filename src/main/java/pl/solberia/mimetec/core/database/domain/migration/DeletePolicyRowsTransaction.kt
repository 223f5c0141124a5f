package pl.solberia.mimetec.core.database.domain.migration

import io.realm.kotlin.delete

object DeletePolicyRowsTransaction : io.realm.Realm.Transaction {

    override fun execute(invoke: io.realm.Realm) {
        // Deletes every IntPair row inside this transaction.
        invoke.delete<migration.IntPair>()
    }
}
