/*
 * Plays two roles. As an RxJava error function, it turns a Throwable into a TaskOptions through
 * ErrorFactory. As a Realm schema function, it lowers two upper-case type values on each object.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Function
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import pl.solberia.messenger.os.ErrorFactory
import domain.task.result.TaskOptions

internal class RestrictionTypeMigration : Function<Throwable, TaskOptions>, RealmObjectSchema.Function {

    override fun apply(error: Throwable): TaskOptions {
        return ErrorFactory.createErrorInfo(error, "it", false, false, null)
    }

    /**
     * The type is read as nullable, so null or any value other than exact HIDE or DISABLE leaves
     * the object unchanged.
     */
    override fun apply(realmObject: DynamicRealmObject) {
        when (realmObject.getString("type") as String?) {
            "HIDE" -> realmObject.setString("type", "hide")
            "DISABLE" -> realmObject.setString("type", "disable")
        }
    }
}
