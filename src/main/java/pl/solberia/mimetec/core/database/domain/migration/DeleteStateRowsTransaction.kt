package pl.solberia.mimetec.core.database.domain.migration

object DeleteStateRowsTransaction : io.realm.Realm.Transaction {

    /**
     * Passes the MeasureRecord class to RealmTableCleaner inside this transaction.
     */
    override fun execute(invoke: io.realm.Realm) {
        RealmTableCleaner.clear(invoke, migration.MeasureRecord::class.java, "this.where(T::class.java)")
    }
}
