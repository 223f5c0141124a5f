/*
 * Runs one of two jobs, picked by caseIndex, when called. Case 0 encrypts the argument bytes with
 * the FetchRoomPassword keystore and turns the result into bytes; every other index maps a
 * LocationResult to its last location.
 */
package pl.solberia.mimetec.core.database.room.domain

import com.google.android.gms.location.LocationResult
import pl.solberia.mimetec.device.location.LocationUpdateCallback
import java.util.concurrent.Callable

class EncryptPasswordOrLocationCallable(
    val caseIndex: Int,
    val target: Any,
    val argument: Any
) : Callable<Any?> {

    /**
     * The casts depend on caseIndex matching target and argument; a mismatch throws
     * ClassCastException inside call.
     */
    override fun call(): Any? = when (caseIndex) {
        0 -> {
            val owner = target as FetchRoomPassword
            val alias = argument as ByteArray

            owner.keystore
                .encrypt(alias)
                .toByteArray()
        }

        else -> {
            val owner = target as LocationUpdateCallback
            val result = argument as LocationResult

            owner.mapper.lastLocation(result)
        }
    }
}
