package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Function
import io.realm.DynamicRealmObject
import io.realm.Realm as q2_2
import pl.solberia.messenger.os.ErrorFactory
import domain.task.result.TaskOptions

internal class RestrictionTypeMigration : Function<Throwable, TaskOptions>, q2_2.c_2 {

    override fun apply(error: Throwable): TaskOptions {
        return ErrorFactory.createFailure(error, "it", false, false, null)
    }

    override fun b(realmObject: DynamicRealmObject) {
        // Only "HIDE" and "DISABLE" get a lower-case value. Any other value, including null, is
        // left as it is.
        when (realmObject.de("type") as String?) {
            "HIDE" -> realmObject.te("type", "hide")
            "DISABLE" -> realmObject.te("type", "disable")
        }
    }
}
