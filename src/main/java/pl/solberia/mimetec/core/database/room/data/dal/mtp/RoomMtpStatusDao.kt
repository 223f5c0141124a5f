/*
 * Keeps one integer per device check through the StatusQuery operations supplied by the Room
 * database's mtpStatusDao(). Each setter stores the status's value, and each getter decodes the
 * stored integer with fromValue. The Wi-Fi and rogue AP checks use WifiMtpStatus, and all other
 * checks use Status. The dao is resolved lazily, so the database must be initialized before the
 * first call. reset hands all stored values to clear().
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp

import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import app.device.state.StatusHolder

/**
 * Setters and getters share only the stored integers. A get returns the status from the last set
 * only as far as fromValue maps value back to the same constant.
 */
class RoomMtpStatusDao(private val solberiaRoom: RoomDatabaseManager) : StatusHolder {

    // Resolved on first use; throws if the Room database has not been initialized yet.
    private val dao: StatusQuery by lazy {
        // A failure here is not stored by lazy, so a later access resolves again once roomDatabase
        // is non-null.
        solberiaRoom.roomDatabase?.mtpStatusDao() ?: throw RoomNotInitializedException.INSTANCE
    }
    /**
     * The getters return Int?, and every caller below folds null into 0. A null read and a stored
     * 0 therefore decode to the same status.
     */
    interface StatusQuery {
        fun clear()
        fun getAdbValue(): Int?
        fun setAdbValue(status: Int)
        fun getAdbValueAlt(): Int?
        fun setDevelopmentModeValue(status: Int)
        fun getDevelopmentModeValue(): Int?
        fun getWifiValue(): Int?
        fun setWifiValue(status: Int)
        fun getDeviceEncryptionValue(): Int?
        fun setDeviceEncryptionValue(status: Int)
        fun getSeLinuxValue(): Int?
        fun setSeLinuxValue(status: Int)
        fun getBlueBorneValue(): Int?
        fun setBlueBorneValue(status: Int)
        fun getRogueApValue(): Int?
        fun setRogueApValue(status: Int)
        fun getKnoxWarrantyBitValue(): Int?
        fun setKnoxWarrantyBitValue(status: Int)
        fun getMockLocationValue(): Int?
        fun setMockLocationValue(status: Int)
        fun getPasswordValue(): Int?
        fun setPasswordValue(status: Int)
    }

    /**
     * Every member goes through this getter, so the first call of any of them triggers the lazy
     * resolution.
     */
    val query get() = dao

    override fun setRogueApStatus(status: WifiMtpStatus) {
        query.setRogueApValue(status.value)
    }

    // A missing stored value is read as 0.
    override fun getRogueApStatus(): WifiMtpStatus {
        return WifiMtpStatus.fromValue(query.getRogueApValue() ?: 0)
    }

    override fun setMockLocationStatus(status: Status) {
        query.setMockLocationValue(status.value)
    }

    /**
     * Same null-to-0 fallback as getRogueApStatus, decoded with Status.fromValue.
     */
    override fun getMockLocationStatus(): Status {
        return Status.fromValue(query.getMockLocationValue() ?: 0)
    }

    override fun setEncryptionStatus(status: Status) {
        query.setDeviceEncryptionValue(status.value)
    }

    override fun getEncryptionStatus(): Status {
        return Status.fromValue(query.getDeviceEncryptionValue() ?: 0)
    }

    override fun setAdbStatus(status: Status) {
        query.setAdbValue(status.value)
    }

    override fun getAdbStatus(): Status {
        return Status.fromValue(query.getAdbValue() ?: 0)
    }

    override fun setKnoxWarrantyStatus(status: Status) {
        query.setKnoxWarrantyBitValue(status.value)
    }

    override fun getKnoxWarrantyStatus(): Status {
        return Status.fromValue(query.getKnoxWarrantyBitValue() ?: 0)
    }

    override fun setDevelopmentModeStatus(status: Status) {
        query.setDevelopmentModeValue(status.value)
    }

    override fun setSeLinuxStatus(status: Status) {
        query.setSeLinuxValue(status.value)
    }

    override fun getSeLinuxStatus(): Status {
        return Status.fromValue(query.getSeLinuxValue() ?: 0)
    }

    override fun setBlueBorneStatus(status: Status) {
        query.setBlueBorneValue(status.value)
    }

    override fun getBlueBorneStatus(): Status {
        return Status.fromValue(query.getBlueBorneValue() ?: 0)
    }

    /**
     * Wi-Fi, like rogue AP, stores a WifiMtpStatus value. Its getter must decode with
     * WifiMtpStatus.fromValue, not Status.fromValue.
     */
    override fun setWifiStatus(status: WifiMtpStatus) {
        query.setWifiValue(status.value)
    }

    override fun getDevelopmentModeStatus(): Status {
        return Status.fromValue(query.getDevelopmentModeValue() ?: 0)
    }

    override fun setPasswordStatus(status: Status) {
        query.setPasswordValue(status.value)
    }

    override fun getPasswordStatus(): Status {
        return Status.fromValue(query.getPasswordValue() ?: 0)
    }
    /**
     * Delegates entirely to clear(). Afterwards each getter decodes whatever value remains, and a
     * null read still becomes fromValue(0).
     */
    override fun reset() {
        query.clear()
    }

    /**
     * Decodes with WifiMtpStatus.fromValue to match the type that setWifiStatus stores.
     */
    override fun getWifiStatus(): WifiMtpStatus {
        return WifiMtpStatus.fromValue(query.getWifiValue() ?: 0)
    }
}
