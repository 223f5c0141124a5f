package pl.solberia.mimetec.data.backup

import io.realm.Realm
import io.realm.RealmList
import pl.solberia.mimetec.domain.backup.BackupProfileData

internal class ProfileWriteTransaction(val store: BackupProfileStore, val data: BackupProfileData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        with(data.infoData) {
            // Components are stored by enum name. BackupMapper reads them back through
            // Component.fromRawName.
            realm.insertOrUpdate(RealmBackupInfo(RealmBackupProfile(days, time, allowMobileData,
                    allowRoaming), RealmList<String>().apply {
                data.components.forEach {
                    add(it.name)
                }
            }))
        }
    }
}
