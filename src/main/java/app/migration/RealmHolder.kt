/*
 * Wraps a DynamicRealm so transform functions can create objects in it.
 */
package app.migration

import io.realm.DynamicRealm

class RealmHolder(val realm: DynamicRealm)
