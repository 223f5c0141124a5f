package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm
import pl.solberia.mimetec.domain.files.FileData

class SaveFilesTransaction(
    val files: Array<FileData>,
    val repo: RealmFilesProfileRepo
) : Realm.Transaction {

    /**
     * Each entry is upserted by uuid and then cached. The cache write is not undone if the
     * transaction rolls back.
     */
    override fun execute(realm: Realm) {
        files.forEach {
            realm.copyToRealmOrUpdate(repo.fileMapper.toRecord(it))

            val dataFile = repo.fileMapper.domainToDataFile(it)
            repo.cache.put(it.uuid, dataFile)
        }
    }
}
