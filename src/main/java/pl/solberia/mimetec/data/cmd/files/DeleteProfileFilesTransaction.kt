/*
 * Realm transaction that deletes every stored file record of one profile; a profile with no
 * records deletes nothing.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm

class DeleteProfileFilesTransaction(
    val profileId: Int
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(FileRecord::class.java)
            .equalTo("profileId", profileId)
            .findAll().deleteAllFromRealm()
    }
}
