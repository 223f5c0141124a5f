/*
 * Realm transaction that deletes every stored PasswordStatusEntity whose time equals the given
 * status's time.
 */
package password.status

import io.realm.Realm
import pl.solberia.mimetec.domain.password.status.PasswordStatusData

class DeletePasswordStatusTransaction(
    private val status: PasswordStatusData
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val row = realm.where(PasswordStatusEntity::class.java)
            .equalTo("time", status.time)
            .findAll()
        // All matching rows are removed, including duplicates that share the same time. If no row
        // matches, nothing changes.
        row.deleteAllFromRealm()
    }
}
