package pl.solberia.mimetec.data.backup

import io.realm.RealmObject

/**
 * Nullable with defaults so Realm can create it. BackupMapper requires every field non-null.
 */
internal open class RealmBackupProfile(var id: Int? = null, var name: String? = null, var autoBackup: Boolean? = null, var wifiOnly: Boolean? = null) : RealmObject()
