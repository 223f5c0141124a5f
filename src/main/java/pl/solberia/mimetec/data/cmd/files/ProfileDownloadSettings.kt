/*
 * Realm row of per-profile download options, keyed by the id that DeleteProfileSettingsTransaction
 * deletes by.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileDownloadSettings(
    @PrimaryKey var id: Int? = null,
    var shouldSaveFileToExternalDirectory: Boolean? = null,
    var autoDownloadEnabled: Boolean? = null
): RealmObject()
