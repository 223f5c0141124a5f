/*
 * Runs one of two jobs picked by kind. Kind 0 locks the heartbeat target, passes the current time
 * in milliseconds and a value read from the target to its controller, and returns null. Every
 * other kind returns a repository call on KioskService.
 */
package app.async

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskService

class HeartbeatUpdateCallable(val kind: Int, val target: Any) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val heartbeat = target as com.google.firebase.heartbeatinfo.a_2
                // This is the same lock HeartbeatPayloadCallable's kind 0 branch takes, so this
                // update waits while a payload is being built.
                synchronized(heartbeat) {
                    heartbeat.a.get().k(System.currentTimeMillis(), heartbeat.c.get().a())
                    return null
                }
            }
            else -> {
                val kiosk = target as KioskService
                return kiosk.repository.b()
            }
        }
    }
}
