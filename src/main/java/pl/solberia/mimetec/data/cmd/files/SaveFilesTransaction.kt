/*
 * Realm transaction that upserts each domain file as a FileRecord by uuid and puts its display
 * form into the repo's files under the same uuid.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm
import pl.solberia.mimetec.domain.files.FileData

class SaveFilesTransaction(
    val files: Array<out FileData>,
    val repo: RealmFilesProfileRepo
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        files.forEach {
            realm.copyToRealmOrUpdate(repo.mapper.toRecord(it))

            val dataFile = repo.mapper.domainToDataFile(it)
            repo.files.put(it.uuid, dataFile)
        }
    }
}
