/*
 * Realm-stored form of a file or folder entry, keyed by uuid so that copyToRealmOrUpdate replaces
 * an existing row. The mapper forces its nullable columns non-null when reading them back.
 */
package pl.solberia.mimetec.data.cmd.files

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FileRecord(
    @PrimaryKey var uuid: String? = null,
    var name: String? = null,
    var lastModified: Long? = null,
    var profileId: Int? = null,
    var title: String = "",
    var sha1: String = "",
    var path: String? = null,
    var size: Long = 0,
    var directory: Boolean = false,
    var parentPath: String? = null,
    var mimeType: String? = null,
    var downloadType: String? = null,
    var downloaded: Boolean? = false
): RealmObject()
