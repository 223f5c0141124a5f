/*
 * Returns the alias string's UTF-8 bytes, encoded again on each call.
 */
package pl.solberia.mimetec.core.database.room.domain

import java.util.concurrent.Callable

class RoomPasswordBytesCallable(val owner: FetchRoomPassword) : Callable<ByteArray> {
    override fun call(): ByteArray {
        return owner.roomEncryptionAlias.toByteArray()
    }
}
