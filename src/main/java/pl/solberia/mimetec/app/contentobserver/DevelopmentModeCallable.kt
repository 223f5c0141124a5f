/*
 * Performs one of three reads, chosen by selector, after casting payload to what that read needs.
 * Selector 0 reads the development-settings flag, 1 reads app restriction data, and any other
 * value reads geofencing profiles.
 */
package pl.solberia.mimetec.app.contentobserver

import android.provider.Settings
import app.action.GeofencingActionData
import pl.solberia.mimetec.domain.application.restriction.RestrictionContext
import java.util.concurrent.Callable

class DevelopmentModeCallable(
    private val selector: Int,
    private val payload: Any,
) : Callable<Any> {

    /**
     * A payload of the wrong type for the selector throws ClassCastException.
     */
    @Throws(Settings.SettingNotFoundException::class)
    override fun call(): Any? = when (selector) {
        0 -> Settings.Global.getInt(
            (payload as DevelopmentModeObserver).contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED
        )
        1 -> (payload as RestrictionContext)
            .appRestrictionRepo
            .getAppRestrictionData()
        else -> (payload as GeofencingActionData)
            .profiles
    }
}
