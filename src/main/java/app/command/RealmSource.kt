/*
 * Exposes a Realm instance through whatever implements this interface.
 */
package app.command

import io.realm.Realm

interface RealmSource {

    val realm: Realm
}
