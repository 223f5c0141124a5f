/*
 * Realm row for an external resource address, title and optional credentials record.
 */
package app.storage3

import io.realm.RealmObject

open class ExternalResourceRecord(
    var address: String? = null,
    var title: String? = null,
    var authorization: ResourceCredentialsRecord? = null
) : RealmObject() {
    constructor() : this(null, null, null)
}
