package pl.solberia.mimetec.core.database.domain.migration

object DeleteDeviceRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Passes the LegacyEntryHolder class to RealmTableCleaner inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        RealmTableCleaner.clear(invoke, migration.LegacyEntryHolder::class.java, "this.where(T::class.java)")
    }
}
