package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm

class ClearProfileFilesTransaction(
    val profileId: Int
) : Realm.Transaction {
    /**
     * Removes the records of the profile that are not downloaded, folders included; the downloaded
     * files' records stay.
     */
    override fun execute(realm: Realm) {
        realm.where(FileRecord::class.java)
            .equalTo("profileId", profileId)
            .equalTo("downloaded", false)
            .findAll().deleteAllFromRealm()
    }
}
