package pl.solberia.mimetec.core.database.domain.migration

object DeletePolicyRowsTransaction : io.realm.Realm.Transaction {

    override fun execute(invoke: io.realm.Realm) {
        // Passes the IntPair class to RealmTableCleaner inside this transaction.
        RealmTableCleaner.clear(invoke, migration.IntPair::class.java, "this.where(T::class.java)")
    }
}
