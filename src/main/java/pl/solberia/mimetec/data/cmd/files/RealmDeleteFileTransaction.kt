/*
 * Realm transaction that deletes the FileRecord whose uuid matches the given FileData and drops
 * that uuid from the repository's files collection in the same step.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm
import pl.solberia.mimetec.domain.files.FileData

internal class RealmDeleteFileTransaction(private val repo: RealmFilesProfileRepo, private val file: FileData) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        val recordQuery = realm.where(FileRecord::class.java)
        recordQuery.equalTo("uuid", file.uuid)
        val record = recordQuery.findFirst()
        // When no record matches, nothing is deleted and the repo's files collection is left as it
        // was.
        if (record != null) {
            repo.files.remove(file.uuid)
            record.deleteFromRealm()
        }
    }
}
