/*
 * Adapts a Room location table to LocationStore: each call goes to a DAO resolved lazily from
 * RoomDatabaseManager, and rows are converted between MovementDto and RoomLocationData on the way
 * in and out. DaoBase holds the write rules that implementations share. setSent replaces every
 * SENT row with the new one, and updateWithStatus does the same for DEFAULT while other statuses
 * accumulate. TO_SEND rows are read by getLocations and isEnabled, and setLocations removes rows
 * by date.
 */
package pl.solberia.mimetec.core.database.room.data.dal.location

import location.LocationStore
import location.dto.MovementDto
import location.room.toLocationData
import location.room.toRoomLocationData
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.location.RoomLocationData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

class RoomLocationDao(
    private val solberiaRoom: RoomDatabaseManager
) : LocationStore {

    /**
     * Subclasses supply the SQL primitives, and the open write methods combine them as
     * delete-then-insert, so an override that wraps them can run both steps in one transaction.
     */
    abstract class DaoBase {
        open fun setSent(data: MovementDto) {
            // Only the latest sent location is kept
            deleteByStatus(LocationStatus.SENT.name)
            insert(
                data.toRoomLocationData(LocationStatus.SENT)
            )
        }

        open fun updateWithStatus(data: MovementDto, status: LocationStatus) {
            // Only a single DEFAULT location is kept
            if (status == LocationStatus.DEFAULT) {
                deleteByStatus(status.name)
            }
            insert(
                data.toRoomLocationData(status)
            )
        }

        abstract fun selectAllByStatus(status: String?): ArrayList<RoomLocationData>
        abstract fun selectLatestByStatus(status: String): RoomLocationData?
        abstract fun selectOldestByStatus(status: String?): ArrayList<RoomLocationData>

        abstract fun insert(data: RoomLocationData)
        abstract fun deleteByStatus(status: String?)
        abstract fun deleteByDate(date: Long)
    }

    /**
     * Resolved on first use. If roomDatabase is still null, RoomNotInitializedException
     * propagates, and because lazy keeps no failed result, the next access tries again.
     */
    private val dao by lazy {
        solberiaRoom.roomDatabase?.locationDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    override fun setCurrentLocation(data: MovementDto) {
        dao.setSent(data)
    }

    override fun getCurrentLocation(): MovementDto? =
        dao.selectLatestByStatus("TO_SEND")?.toLocationData()

    override fun getLocationsByStatus(status: LocationStatus) =
        ArrayList(dao.selectAllByStatus(status.name).map { data: RoomLocationData -> data.toLocationData() })

    override fun getLastLocation(): MovementDto? =
        dao.selectLatestByStatus(LocationStatus.SENT.name)?.toLocationData()

    /**
     * Deletes every row whose date matches one of the given movements, whatever its status. An
     * empty list deletes nothing.
     */
    override fun setLocations(movements: List<MovementDto>) =
        movements.forEach { dao.deleteByDate(it.location.date) }

    override fun isEnabled(): Boolean = dao.selectAllByStatus("TO_SEND").isNotEmpty()

    override fun getLocations(): ArrayList<MovementDto> = ArrayList(
        dao.selectOldestByStatus("TO_SEND")
            .map { data: RoomLocationData -> data.toLocationData() }
    )

    override fun updateLocation(data: MovementDto, status: LocationStatus) {
        dao.updateWithStatus(data, status)
    }
}
