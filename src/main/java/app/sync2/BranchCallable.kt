/*
 * Implements a Callable whose two branches cast owner and argument to different types, so each
 * selector must be paired with matching objects or the cast throws ClassCastException.
 */
package app.sync2

import app.action.ActionProfile
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskLoginContext
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData

// Selector 0 parses the wallpaper profile, any other value builds the kiosk unlock data.
class BranchCallable(

        val selector: Int,

        val owner: Any?,

        val argument: Any?

) : Callable<Any?> {

    override fun call(): Any? =
            when (this.selector) {

                0 -> (this.owner as WallpaperSyncFlow).mapper
                        .parse((this.argument as ActionProfile).serializedData)

                else -> (this.argument as String).let {

                    // The current time is read when call runs, not when this callable is built.
                    with(this.owner as KioskLoginContext) {

                        KioskUnlockData(calendarApi.currentTime(), it)
                    }
                }
            }
}
