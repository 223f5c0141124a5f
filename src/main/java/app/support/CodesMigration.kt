package app.support

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.q2_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import values.ValueHolder

class CodesMigration : Continuation<Any?, Any>, q2_2.c_2 {
    override fun b(obj: DynamicRealmObject) {
        val array = mutableListOf<Int>()
        // Each element's value is copied, in list order, into tmpCodes as a plain list of ints.
        for (code in obj.getList("codes")) array.add(code.ie("value").toInt())
        obj.qe("tmpCodes", RealmList(*array.toTypedArray()))
    }

    override fun getCode(task: Task<Any?>): Any {
        // Always returns 403, whatever the task.
        return 403
    }

    companion object {
        @JvmStatic
        fun describe(prefix: String, first: ValueHolder?, separator: String?, second: ValueHolder?): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }
    }
}
