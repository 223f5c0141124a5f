/*
 * Realm entity recording which username acted on a given date, with one row per date.
 */
package app.kiosk.data

import io.realm.RealmObject
import io.realm.UserActionRecordRealmProxyInterface
import io.realm.annotations.PrimaryKey

open class UserActionRecord(date: String, username: String) : RealmObject(), UserActionRecordRealmProxyInterface {

    /**
     * Primary key, so insertOrUpdate with an existing date replaces that row's username.
     */
    @PrimaryKey
    private var date: String = ""
    private var username: String = ""
    override fun D(value: String) {
        this.date = value
    }

    override fun W9(): String {
        return username
    }

    override fun c8(value: String) {
        this.username = value
    }

    override fun l(): String {
        return date
    }

    /**
     * D and c8 write date and username, and l and W9 read them back, as RealmKioskStore uses them.
     */
    init {
        D(date)
        c8(username)
    }

    /**
     * Realm's no-arg constructor; both fields start as empty strings.
     */
    constructor() : this("", "")
}
