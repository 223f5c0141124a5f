/*
 * Realm transaction that deletes the download settings row with the given id; when no row matches,
 * the safe call skips deletion.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm

class DeleteProfileSettingsTransaction(
    val id: Int
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ProfileDownloadSettings::class.java)
            .equalTo("id", id)
            .findFirst()?.deleteFromRealm()
    }
}
