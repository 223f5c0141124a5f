package app.restriction.storage

import io.realm.Realm

/**
 * Writes key 4; must match the key DeleteSerializedTransaction removes.
 */
class SaveSerializedTransaction(private val serialized: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.e0(
            RestrictionRecord(
                key = 4,
                serialized = serialized
            )
        )
    }
}
