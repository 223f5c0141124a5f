/*
 * Pairs a slot number with an untyped result; an empty instance has slot 0 and null result.
 */
package pl.solberia.mimetec.core.database.room.data.model.lorberen

data class RoomLorbeRenResultData(
    val slot: Int = 0,
    val result: Any? = null
)
