package contacts2

import io.realm.Realm

/** Removes every contact stored under the account [name]. */
internal class DeleteContactTransaction(private val name: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ContactEntity::class.java).equalTo("textValue", name).findAll().deleteAllFromRealm()
    }
}
