/*
 * Status record for one SIM slot with time, key, error and old/new PIN; only simSlot is typed.
 */
package pl.solberia.mimetec.core.database.room.data.model.lorberen

data class RoomLorbeRenStatusData(
    val time: Any? = null,
    val simSlot: Int = 0,
    val key: Any? = null,
    val errorMessage: Any? = null,
    val oldPin: Any? = null,
    val newPin: Any? = null
)
