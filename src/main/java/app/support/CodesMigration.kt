/*
 * Converts each object's codes list into a plain integer tmpCodes list, answers every task
 * continuation with a fixed 403, and offers a four-part string join.
 */
package app.support

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema
import app.migration.ie
import app.migration.qe
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class CodesMigration : Continuation<Any?, Any>, RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val array = mutableListOf<Int>()
        // Each element's value field is read and converted with toInt; an empty codes list yields
        // an empty tmpCodes.
        for (code in obj.getList("codes")) array.add(code.ie("value").toInt())
        obj.qe("tmpCodes", RealmList(*array.toTypedArray()))
    }

    override fun then(task: Task<Any?>): Any {
        return 403
    }

    companion object {
        @JvmStatic
        fun describe(prefix: String, first: Any?, separator: String?, second: Any?): String {
            // Parts are joined in order, and a null prints as "null": ("id", 7, ": ", null) gives
            // "id7: null".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }
    }
}
