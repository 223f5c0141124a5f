/*
 * Runs one of three unrelated side effects as an RxJava Action, chosen by the integer kind; the
 * untyped object must be the type that kind expects, or the cast throws ClassCastException.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.knox.AdminActions
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel

class ActionRunnable(
        private val kind: Int,
        private val `object`: Any
) : Action {

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    override fun run() {
        when (kind) {
            // EditCopeProfile.resolve wraps kind 0 in a Completable, so an exception thrown here
            // stops its pipeline.
            0 -> {
                (`object` as EditCopeProfile).applicationsPort.applyPolicies()
            }
            1 -> {
                (`object` as GeofencingProfileDel).repo.clear()
            }
            else -> {
                // Every kind other than 0 and 1 lands here: the screen is locked before shutdown
                // is requested.
                val device = `object` as AdminActions
                device.lockScreen()
                device.shutdown()
            }
        }
    }
}
