/*
 * Realm transaction that maps FileData to a record through the repository's mapper and marks it
 * downloaded before storing it.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm
import pl.solberia.mimetec.domain.files.FileData

internal class RealmSaveFileTransaction(private val repo: RealmFilesProfileRepo, private val file: FileData) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        val record = repo.mapper.toRecord(file)
        record.downloaded = true
        // insertOrUpdate either inserts the record or overwrites an existing one.
        realm.insertOrUpdate(record)
    }
}
