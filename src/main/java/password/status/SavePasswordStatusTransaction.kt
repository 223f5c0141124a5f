/*
 * Realm transaction that saves a status as an entity. It stores the status's safe flag in the
 * entity's sent field.
 */
package password.status

import io.realm.Realm
import pl.solberia.mimetec.domain.password.status.PasswordStatusData

class SavePasswordStatusTransaction(
    private val status: PasswordStatusData
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            PasswordStatusEntity(status.time, status.safe)
        )
    }
}
