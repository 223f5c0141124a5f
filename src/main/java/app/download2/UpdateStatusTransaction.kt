/*
 * Realm transaction that sets the status of the first ApplicationRecord matching a package name,
 * storing the enum's name as a string.
 */
package app.download2

import app.storage3.ApplicationRecord
import io.realm.Realm
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

class UpdateStatusTransaction(
                val packageName: String,
                val status: Status
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(ApplicationRecord::class.java)
        query.equalTo("packageName", packageName)
        // When no record matches, the safe call skips the assignment, so the transaction finishes
        // without writing.
        query.findFirst()?.status = status.name
    }
}
