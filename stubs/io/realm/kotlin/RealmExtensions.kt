// Stand-in for the Realm database's Kotlin extensions (io.realm:realm-android-kotlin-extensions): the reified
// forms of Realm.where and Realm.delete that the app calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.delete() {
    this.delete(T::class.java)
}
