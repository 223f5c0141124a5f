/*
 * A zero-argument function object whose invoke always throws NullPointerException instead of
 * returning.
 */
package pl.solberia.mimetec.core.database.room.data.dal.lorberen

import kotlin.jvm.internal.Lambda

internal class RoomLorbeRenDaoDao2 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
