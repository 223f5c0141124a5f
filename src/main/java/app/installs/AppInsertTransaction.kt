/*
 * Realm transaction that stores one CachedApp per given status, keeping only its package name.
 */
package app.installs

import io.realm.Realm
import app.dto2.ApplicationStatusDto

class AppInsertTransaction(private  val apps: List<ApplicationStatusDto>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val cachedPackages = apps.map { CachedApp(it.packageName) }
        cachedPackages.forEach { realm.insertOrUpdate(it) }
    }

}
