package app.lanravel

import io.realm.RealmList
import io.realm.RealmObject

/** Realm record of a lost mode task. */
open class TaskRealmRecord(
    var priority: Int = 0,
    var taskId: String? = null,
    var taskName: String? = null,
    var tags: RealmList<String>? = null,
) : RealmObject()
