package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Legacy model to read old database content for migration
 */
@Deprecated("Only for database content migration")
open class LegacyPolicyFlags(

    @PrimaryKey
    var rowId: Int = 0,

    var muted: Boolean? = null,
    var shared: Boolean? = null,

    var priority: Int? = null,

    var synced: Boolean? = null,
    var deleted: Boolean? = null,

) : RealmObject() {

    // Not settable through the constructor, always start empty
    var locked: Boolean? = null
    var visible: Boolean? = null
    var pinned: Boolean? = null
    var hidden: Boolean? = null
    var archived: Boolean? = null
    var starred: Boolean? = null

    /**
     * Realm needs a public no-argument constructor to build objects when reading stored rows. This
     * one passes the same defaults as the primary constructor, so every field starts zero or null.
     */
    constructor(): this(
        rowId = 0,
        muted = null,
        shared = null,
        priority = null,
        synced = null,
        deleted = null,
    )
}
