/*
 * Realm row for one password status, holding its time and sent flag; both fields are nullable.
 */
package password.status

import io.realm.RealmObject

open class PasswordStatusEntity(
    var time: String?,
    var sent: Boolean?
) : RealmObject() {
    /**
     * Realm needs this no-argument constructor to create instances.
     */
    constructor() : this(null, null)
}
