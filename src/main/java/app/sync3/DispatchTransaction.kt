/*
 * Realm transaction that, by kind, either deletes the request records matching a task's id and cmd
 * or inserts or updates cached app permissions.
 */
package app.sync3

import app.permission3.CachedAppPermissions
import app.task.Task
import io.realm.Realm

internal class DispatchTransaction(private val kind: Int, private val data: Any) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // kind 0 carries a task, any other kind carries permission data
        when (kind) {
            0 -> {
                // A data value of another type throws ClassCastException inside the transaction.
                val task = data as Task
                realm.where(RequestRecord::class.java)
                        .equalTo("requestId", task.id)
                        .equalTo("cmd", task.cmd)
                        .findAll()
                        .deleteAllFromRealm()
            }
            else -> realm.insertOrUpdate(data as CachedAppPermissions)
        }
    }
}
