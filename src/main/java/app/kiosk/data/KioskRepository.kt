/*
 * Kiosk state store serving both the kiosk and lock-task repository interfaces. Reads open a
 * Realm, take the entity with sequence 0 or the first row, detach it with copyFromRealm before
 * `use` closes the Realm, and map it through KioskMapper. Writes each run one transaction object
 * inside a Realm that `use` closes afterward. Unlock time and locked state live in the key-value
 * store rather than in Realm.
 */
package app.kiosk.data

import app.command.RealmSource
import app.devicecontrol.DateTimeFormatter
import app.repository.KeyValueStore
import app.repository.ProfileRepository
import app.support.ClearDataTransaction
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskStatusData
import pl.solberia.mimetec.domain.locktask.KioskLockTaskRepository

internal class KioskRepositoryImpl(
    val api: RealmSource,
    val mapper: KioskMapper,
    val profileDao: ProfileRepository,
    val prefsLocalDao: KeyValueStore,
    val calendarApi: DateTimeFormatter
) : KioskRepository, KioskLockTaskRepository {

    /**
     * True when any profile entity with sequence 0 is locked; false when there is none.
     */
    override fun isKioskEnabled() = api.realm.use {
        it.where(KioskProfileEntity::class.java)
                .equalTo("sequence", 0)
                .findAll()
                .any(KioskProfileEntity::locked)
    }

    /**
     * Copies the first settings row out of Realm so it stays readable after the Realm closes; null
     * when no row exists.
     */
    override fun getSettings() = api.realm.use {
        it.where(KioskSettingsObject::class.java)
                .findFirst()
                ?.let { settings -> it.copyFromRealm(settings) }
                ?.let(KioskMapper.Companion::toKioskSettings)
    }

    override fun getData() = api.realm.use {
        it.where(KioskProfileEntity::class.java)
                .equalTo("sequence", 0)
                .findFirst()
                ?.let { entity -> it.copyFromRealm(entity) }
                ?.let(KioskMapper.Companion::toKioskData)
    }

    /**
     * Parses the payload of the first kiosk-type profile with the mapper's Gson and passes both
     * the parsed object and the raw payload to toAddCommand; null when no kiosk profile exists.
     */
    override fun getAddCommand(): KioskProfileAddData? {
        return profileDao.getProfilesOfType(ProfileType.KIOSK)
                .firstOrNull()
                ?.let {
                    KioskMapper.toAddCommand(
                            mapper.gson.fromJson(it.payload, GsonKioskProfileAddData::class.java),
                            it.payload
                    )
                }
    }

    override fun setData(data: KioskData) {
        api.realm.use {
            it.executeTransaction(KioskSnapshotTransaction(this, data))
        }
    }

    override fun setKioskApp(name: String) {
        api.realm.use {
            it.executeTransaction(DeleteUserTransaction(name))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        api.realm.use {
            it.executeTransaction(UpdateKioskFlagTransaction(enabled))
        }
    }

    override fun setSettings(settings: KioskSettings) {
        api.realm.use {
            it.executeTransaction(KioskSettingsTransaction(this, settings))
        }
    }

    override fun setStatus(data: KioskStatusData) {
        api.realm.use {
            it.executeTransaction(DeleteTimedRecordsTransaction(data))
        }
    }

    override fun setStatusData(data: KioskStatusData) {
        api.realm.use {
            it.executeTransaction(FlagTransaction(data))
        }
    }

    override fun clearStatus() {
        api.realm.use {
            it.executeTransaction(DownloadTracker())
        }
    }

    override fun clearData() {
        api.realm.use {
            it.executeTransaction(ClearDataTransaction())
        }
    }

    override fun reset() {
        api.realm.use {
            it.executeTransaction(ActivateDeviceAdminUseCase())
        }
    }

    // A stored value of 0 means that no time was saved.
    override fun getUnlockTime(): Long? = prefsLocalDao.getLong("kiosk_last_disabled_time").takeIf { it != 0L }

    override fun setUnlockTime(time: Long) {
        prefsLocalDao.putLong(time, "kiosk_last_disabled_time")
    }

    /**
     * Drops only the unlock time; the locked flag stored under isRememberMeChecked stays as it
     * was.
     */
    override fun clearLoginState() {
        prefsLocalDao.remove("kiosk_last_disabled_time")
    }

    /**
     * Reports unlocked when the flag was never stored.
     */
    override fun isLocked() = prefsLocalDao.getBooleanOr("isRememberMeChecked", false)

    override fun setLocked(locked: Boolean) {
        prefsLocalDao.putBoolean("isRememberMeChecked", locked)
    }

    /**
     * Returns every stored timestamp-and-flag row as status data, in whatever order the query
     * yields them.
     */
    override fun getHistory() = api.realm.use {
        it.where(DisabledTimeObject::class.java)
                .findAll()
                .map { obj -> KioskStatusData(obj.timestamp!!, obj.enabled!!) }
    }

    /**
     * Labels ordered by position from highest to lowest, with a null label replaced by an empty
     * string; positions 1, 3, 2 give the labels of 3, 2, then 1.
     */
    override fun getPackages() = api.realm.use {
        it.where(LabelPositionRecord::class.java)
                .findAll()
                .sortedWith(DescendingOrderComparator())
                .map(LabelPositionRecord::label)
                .map { it ?: "" }
    }

    override fun removeApp(name: String) {
        api.realm.use {
            it.executeTransaction(AddUserTransaction(name, this))
        }
    }

    /**
     * Swapping the arguments gives descending order: positions 5 and 2 compare as compareValues(2,
     * 5), which is negative, so 5 sorts first.
     */
    class DescendingOrderComparator : Comparator<LabelPositionRecord> {
        override fun compare(p0: LabelPositionRecord, p1: LabelPositionRecord): Int {
            return compareValues(p1.position, p0.position)
        }
    }
}
