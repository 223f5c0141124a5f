package pl.solberia.mimetec.core.database.domain.migration

import io.realm.kotlin.delete

object DeleteDeviceRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Deletes every LegacyEntryHolder row inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        invoke.delete<migration.LegacyEntryHolder>()
    }
}
