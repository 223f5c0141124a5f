package pl.solberia.mimetec.data.backup

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Fields default to null for Realm instantiation. Readers require both to be set.
 */
internal open class RealmBackupInfo(var profile: RealmBackupProfile? = null, var components: RealmList<String>?= null) : RealmObject() {
    @PrimaryKey
    var version: Int = 1
}
