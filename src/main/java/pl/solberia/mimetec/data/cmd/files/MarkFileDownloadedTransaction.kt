/*
 * Realm transaction that sets the downloaded flag on the stored record with the file's uuid; when
 * no record matches, nothing changes.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.Realm

class MarkFileDownloadedTransaction(
    val file: pl.solberia.mimetec.data.files.FileData,
    val downloaded: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(FileRecord::class.java)
            .equalTo("uuid", file.uuid).findFirst()
            ?.downloaded = downloaded
    }
}
