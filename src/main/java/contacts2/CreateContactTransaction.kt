package contacts2

import io.realm.Realm

/** Stores the contact [id] under the account [name]. */
internal class CreateContactTransaction(private val id: Long, private val name: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insert(ContactEntity(name, id))
    }
}
