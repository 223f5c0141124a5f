package pl.solberia.mimetec.core.database.domain.migration

object DeleteContactRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Passes the LegacyFlagPair class to RealmTableCleaner inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        RealmTableCleaner.clear(invoke, migration.LegacyFlagPair::class.java, "this.where(T::class.java)")
    }
}
