/*
 * Profile row stored in Realm. It is open and every field has a default, so Realm can subclass it
 * and build it without arguments.
 */
package app.profile.storage

import io.realm.RealmObject

open class ProfileRecord(
    var type: Int? = null,
    var id: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var extra: String? = null
) : RealmObject()
