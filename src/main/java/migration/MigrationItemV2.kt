/*
 * Realm model with three nullable string columns and three non-null Boolean flags that start as
 * false.
 */
package migration

import io.realm.RealmObject

@Suppress("DEPRECATION")
@Deprecated(
    message = "Only for database content migration"
)
open class MigrationItemV2(): RealmObject() {
    var label: String? = null
    var summary: String? = null
    var code: String? = null
    var isEnabled: Boolean = false
    var isVisible: Boolean = false
    var isArchived: Boolean = false
}
