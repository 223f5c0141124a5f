package app.command

import io.realm.Realm as u1_2

/**
 * Implementations supply the realm value; this interface fixes only its type.
 */
interface RealmSource {

    val realm: u1_2
}
