package cymetra

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Schema step 59: stored files without a download type or download state get the values their
 * readers fall back to. The file mapper reads both with !!, and takes an unknown download type as
 * DOWNLOAD_TYPE_NONE; the file model starts with downloaded = false.
 */
class FileDataMigration : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        if (obj.getString("downloadType") == null) {
            obj.setString("downloadType", "DOWNLOAD_TYPE_NONE")
        }
        if (obj.get<Boolean?>("downloaded") == null) {
            obj.setBoolean("downloaded", false)
        }
    }
}
