/*
 * Plain holder pairing a DynamicRealm with a FlagStore, both read-only.
 */
package app.migration

import app.contract.FlagStore
import io.realm.DynamicRealm

class RealmDaoHolder(
    val realm: DynamicRealm,
    val dao: FlagStore
)
