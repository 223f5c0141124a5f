/*
 * Action whose id picks one of two operations: id 0 removes all APNs through an
 * ApnRepositoryHolder, and any other id calls endCall on an EmergencyNumberConfig's telephony API.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Action
import app.emergency.EmergencyNumberConfig
import java.lang.reflect.InvocationTargetException

class ApnRunnable(
    private val id: Int,
    private val obj: Any
) : Action {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun run() {
        when (id) {
            // obj must match the id, or the cast throws ClassCastException at run time.
            0 -> (obj as ApnRepositoryHolder).api.removeAll()

            else -> (obj as EmergencyNumberConfig).telephonyApi.endCall()
        }
    }
}
