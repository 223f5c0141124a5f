/*
 * Realm model with three nullable string columns; @Suppress silences deprecation warnings raised
 * within the class.
 */
package migration

import io.realm.RealmObject

@Suppress("DEPRECATION")
@Deprecated(
    message = "Only for database content migration"
)
open class MigrationItemV1(): RealmObject() {
    var value: String? = null
    var type: String? = null
    var name: String? = null
}
