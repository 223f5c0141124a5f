/*
 * Callable whose callType picks the work: 0 returns a WifiService's configured networks, and any
 * other value returns the actions from a GeofencingProfileAdd's repo, with both cast from arg.
 */
package app.wifi

import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAdd
import java.util.concurrent.Callable

class DeferredCallTask(
    private val callType: Int,
    private val arg: Any
) : Callable<Any?> {

    override fun call(): Any? {
        return when (callType) {
            0 -> (arg as WifiService).getConfiguredNetworks()
            else -> (arg as GeofencingProfileAdd).repo.getActions()
        }
    }
}
