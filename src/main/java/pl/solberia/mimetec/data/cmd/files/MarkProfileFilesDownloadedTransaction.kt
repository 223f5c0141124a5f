package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm

class MarkProfileFilesDownloadedTransaction(
    val profileId: Int
) : Realm.Transaction {
    // Removes the records of the profile's files that are already downloaded.
    override fun execute(realm: Realm) {
        // Records whose downloaded flag is false or null are kept.
        realm.where(FileRecord::class.java)
            .equalTo("profileId", profileId)
            .equalTo("downloaded", true)
            .findAll().deleteAllFromRealm()
    }
}
