/*
 * Same shape as RealmDaoHolder: a read-only DynamicRealm and FlagStore pair.
 */
package app.migration

import app.contract.FlagStore
import io.realm.DynamicRealm

class RealmDaoPair(
    val realm: DynamicRealm,
    val dao: FlagStore
)
