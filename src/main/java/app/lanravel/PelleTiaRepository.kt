/*
 * Keeps an insertion-ordered, in-memory set of PelleTiaInfo entries alongside Realm-backed records
 * and one key-value flag. The entry mutators (setCommand, saveType, disable) refresh
 * lastUpdateTime and then call persistEntries, which runs a transaction built from this
 * repository. Every Realm access opens an instance inside use, so it is closed after the read or
 * write. Queries detach results with copyFromRealm (or map them) before that instance closes. The
 * password-attempts flag lives only in the key-value store, never in Realm.
 */
package app.lanravel

import app.command.RealmSource
import app.devicecontrol.DateTimeFormatter
import app.policy.PelleTiaPolicyDto
import app.repository.KeyValueStore
import kotlin.jvm.internal.Ref
import fenbenia.PelleTiaInfo
import belbero.BelbeRoData
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.kiosk.KioskLoginHandler
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusSource
import storage.ClearRealmTransaction

/**
 * Entries hold at most one PelleTiaInfo per type. Each change refreshes lastUpdateTime and then
 * persists through PelleTiaTasksTransaction.
 */
class PelleTiaRepository(
    private val prefsLocalDao: KeyValueStore,
    val realmApi: RealmSource,
    private val mapper: PelleTiaMapper,
    private val calendarApi: DateTimeFormatter,
) : pl.solberia.mimetec.domain.pelletia.PelleTiaRepository, PelleTiaStatusSource,
    pl.solberia.mimetec.domain.locktask.PelleTiaRepository {

    /**
     * Insertion order matters: activeCommand takes the last element, and setCommand removes a
     * same-type entry before adding, so the replacement moves to the end.
     */
    val entries = linkedSetOf<PelleTiaInfo>()
    /**
     * Starts at construction time, so time has a value before any change is made.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    /**
     * Takes the first TaskRealmRecord with priority 0 and detaches it before the Realm closes;
     * null when none matches.
     */
    override val pendingCommand: PelleTiaInfo?
        get() = realmApi.realm.use { realmInstance ->
            realmInstance.where(TaskRealmRecord::class.java).equalTo("priority", 0)
                .findFirst()
                ?.let { realmInstance.copyFromRealm(it) }
                ?.let { mapper.toTaskData(it) }
        }
    override val time: Long
        get() = lastUpdateTime
    /**
     * Only the key's presence counts, not its value; resetPelleTia and unlock both drop it.
     */
    override fun isEnabled(): Boolean =
        prefsLocalDao.hasKey("max_password_attempts_reached")

    override fun setMaxPasswordAttemptsReached() {
        prefsLocalDao.putBoolean("max_password_attempts_reached", true)
    }

    override fun clear() {
        realmApi.realm.use { realmInstance ->
            realmInstance.executeTransaction(ClearRealmTransaction())
        }
    }

    /**
     * After clearing, activeCommand and getCommandFor return null, and persistEntries runs with an
     * empty set.
     */
    override fun disable() {
        entries.clear()
        lastUpdateTime = System.currentTimeMillis()
        persistEntries()
    }

    /**
     * Types come back in insertion order, with no duplicates since entries hold one per type.
     */
    override fun getTypes(): List<PelleTiaType> {
        return entries.map { it.type }.toList()
    }

    override fun reset() {
        realmApi.realm.use { instance ->
            instance.executeTransaction(KioskLoginHandler())
        }
    }

    override val activeCommand: PelleTiaInfo?
        get() = entries.lastOrNull()

    /**
     * Both label and details are forced with !!, so a stored record missing either throws instead
     * of yielding null.
     */
    override val status: PelleTiaPolicyDto?
        get() = realmApi.realm.use { realmInstance ->
            realmInstance.where(PelleTiaRealmRecord::class.java).findFirst()
                ?.let { realmInstance.copyFromRealm(it) }
                ?.let {
                    PelleTiaPolicyDto(
                        attempts = it.ordinal,
                        description = it.label!!,
                        phoneNumber = it.details!!,
                    )
                }
        }

    /**
     * Example: entries [A of type X, B of type Y] plus C of type X becomes [B, C], making C the
     * activeCommand.
     */
    override fun setCommand(data: PelleTiaInfo) {
        lastUpdateTime = System.currentTimeMillis()
        entries.find { it.type == data.type }?.also {
            entries.remove(it)
        }
        entries.add(data)
        persistEntries()
    }

    override fun setStatus(data: PelleTiaPolicyDto) {
        realmApi.realm.use { realmInstance ->
            realmInstance.executeTransaction(SavePelleTiaRecordTransaction(this, data))
        }
    }

    /**
     * Only the entity stored under time -1 is read; null when it is absent.
     */
    override val statusData: PelleTiaStatusData?
        get() = realmApi.realm.use { realmInstance ->
            realmInstance.where(PelleTiaEntity::class.java).equalTo("time", -1L).findFirst()
                ?.let { mapper.toPelleTiaData(it) }
        }

    override fun resetPelleTia() {
        prefsLocalDao.clearKey("max_password_attempts_reached")
    }

    /**
     * Counts in-memory entries, which is also the number of distinct types held.
     */
    override val pelleTiaStatus: Int
        get() = entries.size

    override val typeList: ArrayList<PelleTiaStatusData>
        get() = realmApi.realm.use { realmInstance ->
            val query = realmInstance.where(PelleTiaEntity::class.java)
            // Adds a condition on "time" with the value -1
            val time: Long? = -1L
            query.equalTo("time", time)
            // Detaching the results lets the mapping run after use has closed the Realm; the
            // result is a fresh list, empty when nothing matches.
            realmInstance.copyFromRealm(query.findAll())
        }!!.mapTo(ArrayList()) { mapper.toPelleTiaData(it) }

    override fun getCommandFor(type: PelleTiaType): PelleTiaInfo? {
        return entries.find { it.type == type }
    }

    override fun unlock() {
        prefsLocalDao.remove("max_password_attempts_reached")
    }

    /**
     * The placeholder receives the managed record from the transaction and is copied out while the
     * Realm is still open, then mapped after it closes. Each call writes a new TaskRealmRecord
     * through copyToRealm.
     */
    override fun getCommandByConfig(data: BelbeRoData): PelleTiaInfo? {
        return realmApi.realm.use { realmInstance ->
            val placeholder = Ref.ObjectRef<TaskRealmRecord?>()
            realmInstance.executeTransaction(InsertPelleTiaEntryTransaction(placeholder, this, data))
            placeholder.element?.let { realmInstance.copyFromRealm(it) }
        }?.let { mapper.toTaskData(it) }
    }

    /**
     * Unlike setCommand, nothing is added; an absent type still refreshes lastUpdateTime and
     * persists.
     */
    override fun saveType(type: PelleTiaType) {
        entries.find { it.type == type }?.also {
            entries.remove(it)
        }
        lastUpdateTime = System.currentTimeMillis()
        persistEntries()
    }

    /**
     * Opens a Realm, runs PelleTiaTasksTransaction over this repository, then closes it; callers
     * change entries before calling.
     */
    fun persistEntries() {
        realmApi.realm.use { realmInstance ->
            realmInstance.executeTransaction(PelleTiaTasksTransaction(this))
        }
    }
}
