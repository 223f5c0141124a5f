package app.storage3

import app.dto2.ApplicationTaskDto
import app.location3.ItemListEntity
import app.prefs.StringValue
import io.realm.Realm
import io.realm.RealmList

/**
 * Realm transaction - mode 0 deletes the pending tasks of an application task,
 * any other mode stores a list of strings
 */
class ApplicationTransaction(val mode: Int, val data: Any) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (mode) {
            0 -> {
                // Delete pending tasks matching package and task
                val dto = data as ApplicationTaskDto
                // Matches on both package name and command, so the package's other tasks stay.
                realm.where(PendingTaskRecord::class.java) .apply {
                    this.equalTo(PendingTaskRecord::packageName.name, dto.packageName)
                    this.equalTo(PendingTaskRecord::task.name, dto.task.cmd)
                }.findAll().deleteAllFromRealm()
            }
            else -> {
                // Unchecked cast: element types are checked only when each StringValue is built.
                val list = data as List<String>
                val array = list.map { StringValue(it) }
                    .toTypedArray()
                val realmList = RealmList(*array)
                realm.copyToRealm(ItemListEntity(realmList))
            }
        }
    }
}
