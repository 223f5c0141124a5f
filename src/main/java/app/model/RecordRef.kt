/*
 * Realm model that links one LegacyStringRecord under the integer primary key index.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecordRef(
    @PrimaryKey
    open var index: Int = 0,
    open var recordRef: LegacyStringRecord? = null
) : RealmObject()
